package app.orders.usecases

import app.contract.Mapper
import domain.OrderRepository
import er.l_2

/**
 * The number of the leader's pending orders; the first observer starts the load.
 */
class PendingOrdersCountUseCase(private val orderRepository: OrderRepository) : Mapper<Unit, Int>() {

    override fun map(input: Unit): l_2<Int> = orderRepository.observeCurrentPage()
}
