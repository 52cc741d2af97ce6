package orderscreens

import android.view.View
import app.ui.util.copyToClipboard
import app.ui.util.showInfoSnackbar
import com.jalridor.orders.CommunityLeaderOrderDetailActivity

/**
 * Copies a community leader order's number and confirms it with a message, as the end user's order
 * detail does.
 */
class CopyOrderNumberAction(
    private val orderNumber: String,
    private val activity: CommunityLeaderOrderDetailActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The number was fixed when this action was built.
        copyToClipboard(orderNumber, activity)
        activity.binding.root.showInfoSnackbar(activity.binding.anchorView, View.GONE).show()
    }
}
