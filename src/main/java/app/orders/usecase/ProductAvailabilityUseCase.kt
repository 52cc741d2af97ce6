package app.orders.usecase

import android.support.v4.media.b_2
import app.orders3.ProductAvailability
import domain.OrderRepository
import er.q_2

/**
 * Gives the availability of the products of the end-user order with the given number (a String),
 * keyed by product uuid.
 */
class ProductAvailabilityUseCase(
    private val ordersRepository: OrderRepository
) : b_2() {

    override fun n0(input: Any): q_2<Map<String, ProductAvailability>> =
        ordersRepository.getEndUserOrders(input as String)
}
