package orders.ui

import android.view.View
import com.jalridor.orders.CommunityLeaderOrderDetailActivity
import app.ui.util.copyToClipboard
import app.ui.util.showInfoSnackbar

/**
 * Click callback that copies a message to the clipboard.
 *
 */
class CommunityLeaderErrorAction(
    private val message: String,
    private val activity: CommunityLeaderOrderDetailActivity
) : (View) -> Unit {

    /** Copies [message] to the clipboard and shows a snackbar. */
    override fun invoke(view: View) {
        // The clicked view is ignored; the snackbar is shown on the activity's root binding.
        message.copyToClipboard(activity)
        activity.binding.root.showInfoSnackbar(
            activity.binding.secondaryView,
            8
        ).show()
    }
}
