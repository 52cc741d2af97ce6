package app.orders.usecase

import android.support.v4.media.Mapper
import app.orders3.RestockData
import app.orders3.RestockOrder
import domain.OrderRepository
import er.q_2

/**
 * Sends a restock request: the input is a Pair of the client order number and its RestockData,
 * and the result is the restock order the server created.
 */
class CreateRestockUseCase(
    private val ordersRepository: OrderRepository
) : Mapper() {

    override fun n0(input: Any): q_2<RestockOrder> {
        val (orderNumber, restockData) = input as Pair<*, *>
        return ordersRepository.createRestock(orderNumber as String, restockData as RestockData)
    }
}
