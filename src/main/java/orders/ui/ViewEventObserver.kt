package orders.ui

import app.ui.util.showErrorSnackbar
import viewevents.ViewEvent

class ViewEventObserver(private val fragment: RestockProblemSelectionFragment) : (ViewEvent) -> Unit {

    override fun invoke(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Message -> {
                with(fragment.binding) {
                    // Message events become an error snackbar on the fragment's root view.
                    showErrorSnackbar(root, viewEvent.message).show()
                }
            }
        }
    }
}
