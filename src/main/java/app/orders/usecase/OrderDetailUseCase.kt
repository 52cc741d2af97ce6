package app.orders.usecase

import android.support.v4.media.b_2
import app.orders3.EndUserOrderDetail
import domain.OrderRepository
import er.q_2

/**
 * Gives the detail of the end-user order with the given number (a String), with its products.
 */
class OrderDetailUseCase(
    private val ordersRepository: OrderRepository
) : b_2() {

    override fun n0(input: Any): q_2<EndUserOrderDetail> =
        ordersRepository.getOrderDetail(input as String)
}
