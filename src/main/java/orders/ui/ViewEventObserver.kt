/*
 * Shows view events from the restock problem fragment: a message event opens an error snackbar
 * with its text on the fragment's root view.
 */
package orders.ui

import app.ui.util.showErrorSnackbar
import app.orders7.MessageUiEvent as ViewEvent

class ViewEventObserver(private val fragment: RestockProblemSelectionFragment) : (ViewEvent) -> Unit {

    override fun invoke(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.MessageEvent -> {
                with(fragment.binding) {
                    showErrorSnackbar(root, viewEvent.message).show()
                }
            }
        }
    }
}
