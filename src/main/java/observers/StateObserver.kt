package observers

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.jalridor.feed.AggregatedSalesActivity
import ih.AggregatedSalesState

/**
 * Shows the aggregated sales state: the loading view, the period, the total and the products.
 */
class StateObserver(
    private val activity: AggregatedSalesActivity,
) : Observer<AggregatedSalesState> {

    override fun onChanged(value: AggregatedSalesState) {
        with(activity.binding) {
            progressBar.isVisible = value.isLoading
            textViewPeriod.text = value.period
            textViewTotal.text = value.totalSales
        }
        activity.adapter.submitList(value.products)
    }
}
