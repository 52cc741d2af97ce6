package listeners

import com.jalridor.feed.AggregatedSalesHistoryActivity

/**
 * The toolbar's back button of the aggregated sales history screen: takes the same path as the
 * system back button.
 */
class AggregatedSalesHistoryBackListener(private val activity: AggregatedSalesHistoryActivity) : () -> Unit {
    override fun invoke() = activity.onBackPressed()
}
