/*
 * Ignores its input and returns the repository's loadSnapshot result.
 */
package app.orders6

import android.support.v4.media.b_2
import app.repository.OrderRepository
import er.q_2

class SnapshotUseCase(private val repository: OrderRepository) : b_2() {

    override fun n0(input: Any?): q_2<*> {
        return repository.loadSnapshot()
    }
}
