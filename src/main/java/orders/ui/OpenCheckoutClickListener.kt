/*
 * Click handler that records an order-accepted analytics event for its order number, then starts
 * the activity from the intent callLauncher builds for that number.
 */
package orders.ui

import android.view.View
import com.jalridor.orders.EndUserOrderDetailActivity
import orderevents.OrderEvent

class OpenCheckoutClickListener(private val activity: EndUserOrderDetailActivity, private val orderNumber: String) : (View) -> Unit {

    override fun invoke(view: View) {
        with (activity.viewModel) {
            analytics.track(OrderEvent.OrderAccepted(orderNumber))
            activity.startActivity(activity.callLauncher(orderNumber))
        }
    }
}
