package app.orders.usecases

import android.support.v4.media.Mapper
import domain.OrderRepository
import er.b_2

/**
 * Loads one of the repository's order lists again from the server, or its next page; the input is
 * not read. The lists' streams ([OrdersStreamUseCase]) then give the new orders.
 */
class OrdersRefreshUseCase(private val repository: OrderRepository, private val list: Int) : Mapper() {

    override fun m0(input: Any?): b_2 = when (list) {
        IN_PROGRESS -> repository.reloadOrders()
        PENDING -> repository.confirmDelivery()
        HISTORY -> repository.refreshAll()
        PENDING_COUNT -> repository.refreshCurrentPage()
        NEXT_IN_PROGRESS -> repository.loadNextOrdersPage()
        NEXT_PENDING -> repository.loadNextPage()
        NEXT_HISTORY -> repository.loadNextPendingPage()
        // loads the order delivered today that is not rated yet
        else -> repository.observeActions()
    }

    companion object {
        const val IN_PROGRESS = 0
        const val PENDING = 1
        const val HISTORY = 2
        const val PENDING_COUNT = 3
        const val NEXT_IN_PROGRESS = 4
        const val NEXT_PENDING = 5
        const val NEXT_HISTORY = 6
        const val UNRATED = 7
    }
}
