package app.orders.usecase

import android.support.v4.media.b_2
import app.orders3.RestockProblem
import domain.OrderRepository
import er.q_2

/**
 * Gives the restock problems a product of the given operation group (a String) can be reported
 * with, as the repository filters them from the complaint settings.
 */
class RestockProblemsUseCase(
    private val ordersRepository: OrderRepository
) : b_2() {

    override fun n0(input: Any): q_2<List<RestockProblem>> =
        ordersRepository.getProductsByType(input as String)
}
