/*
 * Asks the subclass for more items when the last item is fully visible, at least ten items are
 * loaded and isLoading reports no load underway.
 */
package app.orders.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    abstract fun isLoading(): Boolean

    abstract fun onLoadMore()

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        // Turns a zero-based position into a count: position 19 of 20 items gives 20, which
        // matches.
        val lastVisibleItem = lastVisibleItemPosition + 1

        if (!isLoading() && lastVisibleItem == totalItemCount && totalItemCount >= 10) {
            onLoadMore()
        }
    }
}
