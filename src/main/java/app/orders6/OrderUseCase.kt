/*
 * Casts the input to a Pair of String and RestockData, and passes both parts to the repository's
 * restockOrder, returning its result.
 */
package app.orders6

import android.support.v4.media.b_2
import app.orders3.RestockData
import app.repository.OrderRepository
import er.q_2

class OrderUseCase(private val repository: OrderRepository) : b_2() {

    override fun n0(input: Any?): q_2<*> {
        val reasonItem = input as Pair<String, RestockData>
        return repository.restockOrder(reasonItem.first, reasonItem.second)
    }
}
