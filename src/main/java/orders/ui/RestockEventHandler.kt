/*
 * Maps restock fragment events to the UI. ShowFeedback shows an error snackbar on the fragment's
 * root view. ShowContactSupport passes the event message to contactOnWhatsAppFromFragment,
 * together with the fragment's injected intent factory and logger.
 */
package orders.ui

import app.orders7.RestockUnitSelectionEvent
import app.ui.actions.contactOnWhatsAppFromFragment
import app.ui.util.showErrorSnackbar

class RestockEventHandler(private val fragment: RestockUnitSelectionFragment) : (RestockUnitSelectionEvent) -> Unit {
    override fun invoke(event: RestockUnitSelectionEvent) {
        when (event) {
            is RestockUnitSelectionEvent.ShowFeedback -> showErrorSnackbar(fragment.binding.root, null).show()
            is RestockUnitSelectionEvent.ShowContactSupport -> fragment.contactOnWhatsAppFromFragment(
                event.message,
                fragment.openContactSupportAction,
                fragment.logger
            )
        }
    }
}
