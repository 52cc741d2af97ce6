package reload

import app.orders.repository.OrderRepositoryImpl
import er.b_2
import hr.ValueSupplier

/**
 * Builds, when subscribed, the reload of the in-progress orders from the repository's current
 * page with refresh set, so a page reset made just before is seen. kind is the slot the
 * repository gives this supplier.
 */
internal class DeferredReload(private val repository: OrderRepositoryImpl, val kind: Int) : ValueSupplier<b_2> {

    override fun get(): b_2 = repository.loadOrdersPage(repository.ordersPage, true)
}
