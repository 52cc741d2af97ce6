/*
 * RecyclerView holder base: bindView runs once at construction, and bind renders each
 * ProductListItem.
 */
package app.catalog.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ui2.ProductListItem as ProductItem

abstract class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    init {
        // This runs before subclass initializers, so an override sees its own properties still
        // unset.
        bindView(view)
    }

    open fun bindView(view: View) {}

    abstract fun bind(item: ProductItem)
}
