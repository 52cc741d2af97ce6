/*
 * On click, refreshes the activity's view model for its current order number, and skips the call
 * when that number is null.
 */
package orders.ui

import android.view.View
import com.jalridor.orders.EndUserOrderDetailActivity

class OrderNumberClickHandler(
    private val activity: EndUserOrderDetailActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.orderNumber?.let {
            activity.viewModel.refresh(it, true)
        }
    }
}
