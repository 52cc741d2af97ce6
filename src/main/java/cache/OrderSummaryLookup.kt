package cache

import app.orders.repository.OrderRepositoryImpl
import app.orders3.PendingOrder
import java.util.concurrent.Callable

/**
 * Finds a pending order by its number among those the repository has loaded. When none has that
 * number, call throws NoSuchElementException, so the caller can fetch the order instead. kind is
 * the slot the repository gives this lookup.
 */
internal class OrderSummaryLookup(
    private val repository: OrderRepositoryImpl,
    private val orderNumber: String,
    val kind: Int
) : Callable<PendingOrder> {

    override fun call(): PendingOrder =
        repository.pendingOrders.F().orEmpty().first { it.orderNumber == orderNumber }
}
