/*
 * Ignores its input and returns the summary repository's loadSummary result.
 */
package app.orders6

import android.support.v4.media.b_2
import app.repository.SummaryRepository
import er.q_2

class SummaryUseCase(private val repository: SummaryRepository) : b_2() {

    override fun n0(input: Any?): q_2<*> {
        return repository.loadSummary()
    }
}
