package checkout2

import android.view.View
import com.jalridor.checkout.OrderConfirmationActivity

/**
 * Opens the confirmed order's detail for a result; when the detail screen returns, the activity's
 * result callback moves on to the orders screen.
 */
internal class OrderDetailClickHandler(val activity: OrderConfirmationActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        with(activity) {
            resultLauncher.launch(tracker.createIntent("order.detail").apply {
                putExtra("orderNumber", orderConfirmation.orderNumber)
            })
        }
    }
}
