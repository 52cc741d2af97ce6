package app.orders.usecases

import app.contract.Mapper
import app.optional.Option
import app.orders3.CommunityLeaderOrder
import domain.OrderRepository
import er.l_2

/**
 * The last order of the community leader as [RefreshLastOrderUseCase] loaded it; none when there
 * is no active order today.
 */
class LastOrderUseCase(private val orderRepository: OrderRepository) : Mapper<Unit, Option<CommunityLeaderOrder>>() {

    override fun map(input: Unit): l_2<Option<CommunityLeaderOrder>> = orderRepository.observeLastAction()
}
