/*
 * RecyclerView holder base; each subclass renders a CategoriesItem in bind.
 */
package app.catalog.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ui2.CategoriesItem

abstract class ProductCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: CategoriesItem)
}
