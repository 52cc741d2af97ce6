package orders.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orders.ui.LoadMoreScrollListener
import com.jalridor.orders.OrdersHistoryActivity

/**
 * [LoadMoreScrollListener] listening when the user has scrolled to the bottom of the OrderHistory list.
 *
 */
class OrdersHistoryScrollListener(
    manager: LinearLayoutManager,
    private val activity: OrdersHistoryActivity,
    private val recyclerView: RecyclerView

) : LoadMoreScrollListener(
    manager
) {


    override fun isLoading(): Boolean {
        return activity.isLoading
    }

    override fun onLoadMore() {
        // Set before posting, so repeated scroll callbacks do not request the same page again
        // before loadMore runs.
        activity.isLoading = true
        // Posting runs loadMore after the current scroll callback, as RecyclerView rejects adapter
        // updates made inside one.
        recyclerView.post { activity.loadMore() }
    }
}
