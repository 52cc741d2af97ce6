/*
 * Click handler that opens the screen resolved for "order.detail" with the activity's orderNumber
 * as an extra, then finishes the rejected-order activity.
 */
package orders.ui

import android.view.View
import com.jalridor.orders.RejectedOrderActivity

class OpenOrderDetailClickListener(private val activity: RejectedOrderActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        with (activity) {
            startActivity(intentResolver.createIntent("order.detail").apply {
                putExtra("orderNumber", orderNumber)
            })
            finish()
        }
    }
}
