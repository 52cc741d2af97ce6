/*
 * Children screen events: dismiss, or an error with a message.
 */
package app.ui.model

sealed class ChildrenEvent {

    object ChildrenEventDismiss : ChildrenEvent()

    class ChildrenEventError(val message: String) : ChildrenEvent()
}
