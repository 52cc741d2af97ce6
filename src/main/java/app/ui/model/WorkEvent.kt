/*
 * Work screen events: dismiss, or an error with a message.
 */
package app.ui.model

sealed class WorkEvent {

    object WorkEventDismiss : WorkEvent()

    class WorkEventError(val message: String) : WorkEvent()
}
