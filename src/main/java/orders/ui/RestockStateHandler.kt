package orders.ui

import app.orders7.UiEvent
import app.ui.util.showErrorSnackbar

/**
 * EmptyEvent clears the chosen image URI. MessageEvent shows an error snackbar with no message
 * text. Other events are ignored.
 */
class RestockStateHandler(

    private val holder: RestockPhotoSelectionFragment,
) : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {

        with(holder) {

            when (event) {

                is UiEvent.EmptyEvent -> {

                    viewModel.setImageUri(null)
                }
                is UiEvent.MessageEvent -> {

                    val view = binding.root
                    showErrorSnackbar(view, null).show()

                }
                else -> Unit
            }
        }
    }
}
