/*
 * Reacts to support UI events from the restock selection screen. A message event shows an error
 * snackbar on the fragment's root view. A contact-support event hands its URL, together with the
 * fragment's injected intent factory and logger, to contactOnWhatsAppFromFragment.
 */
package orders.ui

import app.ui.actions.contactOnWhatsAppFromFragment
import app.orders7.SupportUiEvent
import app.ui.util.showErrorSnackbar

class RestockSelectionStateHandler(
    private val screen: RestockProductSelectionFragment
) : (SupportUiEvent) -> Unit {

    override fun invoke(event: SupportUiEvent) {
        when (event) {
            is SupportUiEvent.MessageEvent -> {
                screen.binding.root.showErrorSnackbar(event.message).show()
            }

            is SupportUiEvent.ContactSupportEvent -> {
                with(screen) {
                    contactOnWhatsAppFromFragment(
                        event.url,
                        openContactSupportAction,
                        logger
                    )
                }
            }
        }
    }
}
