package app.orders.usecases

import app.contract.Mapper
import domain.OrderRepository
import er.l_2

/**
 * One of the order lists the repository keeps, as it changes: [stream] picks the in-progress
 * orders, the pending orders, the orders history, the count of pending orders, or the order
 * delivered today that is not rated yet (an option).
 */
class OrdersStreamUseCase<T>(private val repository: OrderRepository, private val stream: Int) : Mapper<Unit, T>() {

    @Suppress("UNCHECKED_CAST")
    override fun map(input: Unit): l_2<T> = when (stream) {
        IN_PROGRESS -> repository.observeOrders()
        PENDING -> repository.observePendingOrders()
        HISTORY -> repository.observeRestocks()
        LAST_ACTION -> repository.observeLastAction()
        else -> repository.observeCurrentPage()
    } as l_2<T>

    companion object {
        const val IN_PROGRESS = 0
        const val PENDING = 1
        const val HISTORY = 2
        const val PENDING_COUNT = 3
        const val LAST_ACTION = 4
    }
}
