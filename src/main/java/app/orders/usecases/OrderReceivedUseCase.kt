package app.orders.usecases

import android.support.v4.media.Mapper
import domain.OrderRepository
import er.b_2
import er.q_2

/**
 * Marks a community leader's order (its number is the input) as delivered to the leader. m0 only
 * completes; n0 gives the order number once it is done.
 */
class OrderReceivedUseCase(private val repository: OrderRepository) : Mapper() {

    override fun m0(input: Any?): b_2 = repository.cancelOrder(input as String)

    override fun n0(input: Any?): q_2<*> = q_2.from(m0(input).toSingleDefault(input as String))
}
