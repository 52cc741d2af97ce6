package app.orders.usecases

import domain.OrderRepository

/**
 * The leader's delivered order still waiting for feedback, if any, as an Option.
 */
class UnratedOrderUseCase(private val orderRepository: OrderRepository) : android.support.v4.media.b_2() {

    override fun n0(input: Any?): er.q_2<*> = orderRepository.observeOrderList()
}
