package app.orders.usecases

import android.support.v4.media.Mapper
import domain.OrderRepository
import er.q_2

/**
 * Rejects an end user's order: the input is the pair of the order number and the reason; gives
 * the rejected order.
 */
class RejectOrderUseCase(private val repository: OrderRepository) : Mapper() {

    override fun n0(input: Any?): q_2<*> {
        val (orderNumber, reason) = input as Pair<*, *>
        return repository.rejectOrder(orderNumber as String, reason as String)
    }
}
