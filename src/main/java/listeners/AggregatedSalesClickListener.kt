package listeners

import android.view.View
import com.jalridor.feed.AggregatedSalesActivity

/**
 * The two buttons of the aggregated sales screen: [button] 0 is "know more", 1 is "contact us".
 */
class AggregatedSalesClickListener(
    private val activity: AggregatedSalesActivity,
    private val button: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (button) {
            0 -> activity.viewModel.onKnowMoreClicked()
            else -> activity.viewModel.onContactUsClicked()
        }
    }
}
