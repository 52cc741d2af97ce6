/*
 * Listener for chart selections. It records the highlighted entry on the renderer and stores the
 * matching earning day as the selected day in the dashboard view model's state.
 */
package earn.ui

import app.chart.bar.HighlightLabelRenderer
import com.jalridor.earn.DashboardFragment

class ChartSelectionListener(
    private val chart: HighlightLabelRenderer,
    private val fragment: DashboardFragment
) : g8.d_2 {

    override fun b(e: b8.i_2?, h: d8.c_2?) {
        // Update highlight data for the selected point
        h?.let {
            // Looks up the entry in chart.chart.barData using the highlight's fields f, a and b,
            // and keeps it as previousEntry.
            chart.previousEntry =
                chart.chart.barData
                    .b(it.f)
                    .f(it.a, it.b)
        }

        // Update ViewModel with selected EarningDayUiModel
        e?.let {
            val viewModel = fragment.viewModel
            // The entry's b() value is treated as a one-based day position. For example, 3.0
            // becomes index 2, which is the third item of the week data.
            val index = e.b().toInt() - 1
            val current = viewModel.state.value
            // Clears isLoading as well. The selected day is null when the week or its data is
            // null.
            viewModel.state.value = current?.copy(
                isLoading = false,
                selectedEarningDayUiModel = viewModel.state.value?.week?.data?.get(index)
            )
        }
    }

    override fun a() {
        // Do nothing
    }
}
