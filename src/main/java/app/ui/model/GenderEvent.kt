/*
 * Gender screen events: dismiss, or an error with a message.
 */
package app.ui.model

sealed class GenderEvent {

    object GenderEventDismiss : GenderEvent()

    class GenderEventError(val message: String) : GenderEvent()
}
