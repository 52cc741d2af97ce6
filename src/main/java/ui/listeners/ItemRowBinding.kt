package ui.listeners

import android.view.View
import app.optional.Some
import com.jalridor.earn.DashboardActivity

/**
 * Click listener of a screen's row buttons, picked by variant. Variant 6 is the earnings
 * dashboard's next-week button: it loads the week the shown week names as its neighbour
 * (previousWeek, which is also what enables the button), when there is one.
 */
class ItemRowBinding(private val target: Any, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            6 -> {
                val viewModel = (target as DashboardActivity).viewModel
                viewModel.state.value?.weekUiModel?.previousWeek?.let { viewModel.loadWeek(Some(it)) }
            }
            else -> throw IllegalArgumentException("Unknown row action $variant")
        }
    }
}
