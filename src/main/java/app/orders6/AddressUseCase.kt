/*
 * Casts the input to a String uuid and returns the repository's getAddress result for it.
 */
package app.orders6

import android.support.v4.media.b_2
import app.repository.OrderRepository
import er.q_2

class AddressUseCase(private val repository: OrderRepository) : b_2() {

    override fun n0(input: Any?): q_2<*> {
        val uuid = input as String
        return repository.getAddress(uuid)

    }
}
