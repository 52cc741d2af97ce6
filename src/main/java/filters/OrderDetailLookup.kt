package filters

import app.orders.repository.OrderRepositoryImpl
import app.orders3.EndUserOrderDetail
import java.util.concurrent.Callable

/**
 * Gives the order detail the repository keeps from its last fetch of that order number. When it
 * has none, call throws NoSuchElementException, so the caller can fetch the detail instead. kind
 * is the slot the repository gives this lookup.
 */
internal class OrderDetailLookup(
    private val repository: OrderRepositoryImpl,
    private val orderNumber: String,
    val kind: Int
) : Callable<EndUserOrderDetail> {

    override fun call(): EndUserOrderDetail =
        repository.orderCache[orderNumber] ?: throw NoSuchElementException("No detail kept for order $orderNumber")
}
