/*
 * RecyclerView holder base; each subclass renders a ProductDetailItem in bind.
 */
package app.catalog.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ui2.ProductDetailItem

abstract class ImageViewHolder2(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: ProductDetailItem)
}
