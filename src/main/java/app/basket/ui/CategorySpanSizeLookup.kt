package app.basket.ui

import app.products.CategoryAdapter
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Lets items of view type 0 span both columns and items of view type 1 a single one
 */
class CategorySpanSizeLookup(private val adapter: CategoryAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (adapter.getItemViewType(position)) {
            // 2 matches the column count of the grid in CategoriesFragment, so view type 0 fills a
            // whole row.
            0 -> 2
            1 -> 1
            else -> {
                 // Any view type other than 0 or 1 throws, so a new type needs its own case here.
                 throw IllegalArgumentException()
            }
        }
    }
}
