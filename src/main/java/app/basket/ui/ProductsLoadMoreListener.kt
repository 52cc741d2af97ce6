/*
 * Sets isLoading, then asks the fragment's view model for the next page whenever
 * EndlessScrollListener calls loadMore.
 */
package app.basket.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.products.EndlessScrollListener

class ProductsLoadMoreListener(
    layoutManager: GridLayoutManager,
    private val fragment: ProductsFragment
) : EndlessScrollListener(layoutManager) {
    override fun loadMore() {
        isLoading = true
        fragment.viewModel.loadNextPage()
    }
}
