package orders.ui

import app.orders7.UiEvent
import app.ui.util.SnackbarFactory

/**
 * EmptyEvent clears the chosen image URI. NullMessage shows an error snackbar with no message
 * text. Other events are ignored.
 */
class RestockStateHandler(

    private val holder: RestockFragment,
) : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {

        with(holder) {

            when (event) {

                is UiEvent.EmptyEvent -> {

                    viewModel.setImageUri(null)
                }
                is UiEvent.NullMessage -> {

                    val view = binding.root
                    SnackbarFactory.error(view, null).show()

                }
                else -> Unit
            }
        }
    }
}
