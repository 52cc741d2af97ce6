/*
 * Click handler that calls the view model's cancelOrder for its order number, with false as the
 * second argument.
 */
package orders.ui

import android.view.View
import com.jalridor.orders.EndUserOrderDetailActivity

class RefreshOrderClickListener(private val activity: EndUserOrderDetailActivity, private val orderNumber: String) : (View) -> Unit {

    override fun invoke(view: View) {
        with (activity.viewModel) {
            cancelOrder(orderNumber, false)
        }
    }
}
