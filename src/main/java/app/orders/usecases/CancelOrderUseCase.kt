package app.orders.usecases

import android.support.v4.media.Mapper
import domain.OrderRepository
import er.b_2
import er.q_2

/**
 * Cancelling an order: n0 gives the reasons an order may be cancelled for (the input is not
 * read); m0 cancels an order, the input being the pair of the order number and the reason.
 */
class CancelOrderUseCase(private val repository: OrderRepository) : Mapper() {

    override fun n0(input: Any?): q_2<*> = repository.fetchRestockReasons()

    override fun m0(input: Any?): b_2 {
        val (orderNumber, reason) = input as Pair<*, *>
        return repository.rejectOrderWithReason(orderNumber as String, reason as String)
    }
}
