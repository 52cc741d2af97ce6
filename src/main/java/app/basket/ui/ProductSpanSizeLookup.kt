package app.basket.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.products.ProductListAdapter

class ProductSpanSizeLookup(private val adapter: ProductListAdapter) :
    GridLayoutManager.SpanSizeLookup() {

    // View type 0 fills the whole row, view type 1 takes a single column.
    override fun getSpanSize(position: Int): Int {
        // The spans per row add up to 2, matching the grid's column count. Any view type other
        // than 0 or 1 throws, so a new type must be mapped here.
        return when (adapter.getItemViewType(position)) {
            0 -> 2
            1 -> 1
            else -> throw IllegalArgumentException()
        }
    }
}
