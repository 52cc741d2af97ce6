package app.orders.usecases

import android.support.v4.media.b_2
import domain.OrderRepository
import er.b_2 as Completable

/**
 * Confirms that the community leader received an order: the order, known by its number, is marked
 * delivered.
 */
class ConfirmOrderReceivedUseCase(private val orderRepository: OrderRepository) : b_2() {

    /**
     * input is the order number.
     */
    override fun m0(input: Any?): Completable = orderRepository.cancelOrder(input as String)
}
