/*
 * Shows each message event as a long snackbar on the feed fragment's root view and ignores every
 * other event type.
 */
package app.feed2

import app.callbacks.UiEvent
import com.google.android.material.snackbar.Snackbar

class SnackbarConsumer(
    private val feedFragment: ClientFeedFragment2
): (UiEvent) -> Unit {
    override fun invoke(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.MessageEvent -> Snackbar.make(feedFragment.binding.root, uiEvent.message, Snackbar.LENGTH_LONG).show()
            else -> {}
        }
    }
}
