package listeners

import com.jalridor.feed.AggregatedSalesActivity

/**
 * The toolbar's back button of the aggregated sales screen: takes the same path as the system back
 * button.
 */
class AggregatedSalesBackListener(private val activity: AggregatedSalesActivity) : () -> Unit {
    override fun invoke() = activity.onBackPressed()
}
