/*
 * Copies the order number to the clipboard when the view is clicked, then shows an info snackbar
 * on the order detail layout, anchored to the activity's anchor view.
 */
package orders.ui

import android.view.View
import com.jalridor.orders.EndUserOrderDetailActivity
import app.ui.util.copyToClipboard
import app.ui.util.showInfoSnackbar

class OrderDetailViewHandler(
    private val orderNumber: String,
    private val activity: EndUserOrderDetailActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        copyToClipboard(orderNumber, activity)
        activity.apply {
            binding.layoutOrderDetail.showInfoSnackbar(
                activity.binding.anchorView,
                View.GONE
            ).show()
        }
    }
}
