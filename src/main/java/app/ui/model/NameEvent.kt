/*
 * Name screen events: dismiss, or an error with a message.
 */
package app.ui.model

sealed class NameEvent {

    object NameEventDismiss : NameEvent()

    class NameEventError(val message: String) : NameEvent()
}
