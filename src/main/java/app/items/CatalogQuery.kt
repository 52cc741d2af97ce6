/*
 * Loads catalog data from SummaryRepository through n0: mode 0 fetches everything and ignores the
 * input, and any other mode fetches one summary keyed by the input cast to String.
 */
package app.items

import app.catalog.repository.SummaryRepository
import reactive.SingleStream

class CatalogQuery(
    private val catalogRepository: SummaryRepository,
    private val mode: Int
) : android.support.v4.media.b_2() {
    override fun n0(input: Any): SingleStream<Any> {
        return when(mode) {
            0 -> catalogRepository.fetchAll() as SingleStream<Any>
            else -> catalogRepository.fetchSummary(input as String) as SingleStream<Any>
        }
    }
}
