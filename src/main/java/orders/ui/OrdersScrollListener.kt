package orders.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orders.ui.LoadMoreScrollListener

class OrdersScrollListener(layoutManager: LinearLayoutManager,
                                    private val tabFragment: OrdersTabFragment,
                                    private val recyclerView: RecyclerView) :
    LoadMoreScrollListener(layoutManager) {

    override fun isLoading(): Boolean {
        return tabFragment.loadingMore
    }

    override fun onLoadMore() {
        // Set before posting, so scroll events that arrive before loadMore runs see loading and do
        // not queue it again.
        tabFragment.loadingMore = true
        recyclerView.post { tabFragment.ordersViewModel.loadMore() }
    }
}
