/*
 * Casts the input to a List and hands it to the repository's saveList, returning its result.
 */
package app.orders6

import android.support.v4.media.b_2
import app.repository.OrderRepository
import er.q_2

class SaveListUseCase(private val repository: OrderRepository) : b_2() {

    override fun n0(input: Any?): q_2<*> {
        input as List<Nothing>

        return repository.saveList(input)
    }

}
