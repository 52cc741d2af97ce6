/*
 * Location screen events: dismiss, or an error with a message.
 */
package app.ui.model

sealed class LocationEvent {

    object LocationEventDismiss : LocationEvent()

    class LocationEventError(val message: String) : LocationEvent()
}
