/*
 * Overrides m0 rather than n0. It casts the input to a Pair of uuid and address id, and returns
 * the repository's updateAddress result as an er.b_2.
 */
package app.orders6

import android.support.v4.media.b_2
import app.repository.OrderRepository

class UpdateAddressUseCase(private val repository: OrderRepository) : b_2() {

    override fun m0(input: Any?): er.b_2 {
        val reasonItem = input as Pair<String, String>

        val uuid = reasonItem.first
        val addressId = reasonItem.second

        return repository.updateAddress(uuid, addressId)

    }
}
