/*
 * On click, logs a help-click analytics event, then opens RestockActivity for this listener's
 * order.
 */
package orders.ui

import android.view.View
import com.jalridor.orders.EndUserOrderDetailActivity
import com.jalridor.orders.RestockActivity
import orderevents.OrderEvent

class RestockClickListener(

    val context: EndUserOrderDetailActivity,
    val orderNumber: String,
) : (View) -> Unit {

    override fun invoke(v: View) {

        with(context) {

            analytics.track(OrderEvent.ClickHelpEvent("select-fu-order"))

            // The qualified this picks the listener's orderNumber, not a member of the activity.
            startActivity(
                RestockActivity.createIntent(this, this@RestockClickListener.orderNumber)
            )
        }
    }
}
