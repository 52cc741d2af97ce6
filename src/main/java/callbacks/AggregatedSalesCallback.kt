package callbacks

import ch.AggregatedSales
import com.jalridor.feed.viewmodels.AggregatedSalesViewModel
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * The steps of the aggregated sales request, told apart by [kind]: 0 on subscribe (loading
 * starts), 1 when it ends either way (loading stops), 2 with the sales, 3 with the error.
 */
class AggregatedSalesCallback(
    private val viewModel: AggregatedSalesViewModel,
    private val kind: Int,
) : Consumer<Any>, Action {

    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.onLoadingStarted()
            2 -> viewModel.onSalesLoaded(value as AggregatedSales)
            3 -> viewModel.onSalesError(value as Throwable)
        }
    }

    override fun run() {
        viewModel.onLoadingFinished()
    }
}
