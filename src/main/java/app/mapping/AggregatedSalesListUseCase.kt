package app.mapping

import android.support.v4.media.b_2
import app.data.cache.DataCache as AggregatedSalesRepository

/**
 * The aggregated sales the repository holds now, week by week; the input carries nothing.
 */
class AggregatedSalesListUseCase(val aggregatedSalesRepository: AggregatedSalesRepository) : b_2() {

  override fun n0(input: Any?): er.q_2<*> = aggregatedSalesRepository.getAll().p()
}
