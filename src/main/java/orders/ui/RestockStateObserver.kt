/*
 * Shows an error snackbar on the fragment's root view for NullMessageBase events only and ignores
 * every other event.
 */
package orders.ui

import app.orders7.MessageEventBase
import app.ui.util.showErrorSnackbar

class RestockStateObserver(private val fragment:RestockCommentFragment) : (MessageEventBase) -> Unit {

    override fun invoke(event: MessageEventBase) {
        if (event is MessageEventBase.NullMessageBase) {
            val view = fragment.binding.root
            view.showErrorSnackbar().show()
        }
    }

}
