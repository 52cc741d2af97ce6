/*
 * Wraps one of two repositories as a single completable operation; the constructor used fixes
 * mode, and mode decides both how repository is cast and whether process() or getState() supplies
 * the result.
 */
package app.mapping

import android.support.v4.media.b_2
import repository.DeepLinkRepository
import app.data.cache.DataCache as AggregatedSalesRepository

class AggregatedSalesUseCase : b_2 {
  val mode: Int
  val repository: Any

  constructor(aggregatedSalesRepository: AggregatedSalesRepository) : super() {
    this.mode = 1
    this.repository = aggregatedSalesRepository
  }

  fun buildCompletable(input: Unit): er.b_2 = when (mode) {
    0 -> (repository as DeepLinkRepository).process()
    else -> (repository as AggregatedSalesRepository).getState()
  }

  /**
   * Both branches forward alike, and input must be Unit or this cast fails.
   */
  override fun m0(input: Any?): er.b_2 = when (mode) {
    0 -> buildCompletable(input as Unit)
    else -> buildCompletable(input as Unit)
  }

  constructor(deepLinkRepository: DeepLinkRepository) : super() {
    this.mode = 0
    this.repository = deepLinkRepository
  }
}
