package app.orders.usecases

import android.support.v4.media.b_2
import domain.OrderRepository
import er.b_2 as Completable

/**
 * Loads today's active order of the community leader again; [LastOrderUseCase] then gives it.
 * The input is ignored.
 */
class RefreshLastOrderUseCase(private val orderRepository: OrderRepository) : b_2() {

    override fun m0(input: Any?): Completable = orderRepository.observeActions()
}
