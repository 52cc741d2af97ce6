/*
 * Grid scroll listener that calls the overridable loadMore when the user scrolls down near the end
 * of the list. This class never changes isLoading; while it is true, no page is requested.
 */
package app.products

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class EndlessScrollListener(private val layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {

    var isLoading = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem: Int = layoutManager.findLastCompletelyVisibleItemPosition()
        // With 40 items the threshold is 40*80/100 = 32, so loading starts once position 31 is
        // fully visible.
        if (!isLoading) {
            // Request the next page once scrolling down past 80% of a list of at least 30 items
            if (dy > 0 && (lastVisibleItem + 1) >= (totalItemCount * 80 / 100) && totalItemCount >= 30) {
                loadMore()
            }
        }
    }

    open fun loadMore() {
        throw NullPointerException()
    }


}
