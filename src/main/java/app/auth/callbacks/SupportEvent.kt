/*
 * Closed set of support events: a contact url, a dismissal, or an error message.
 */
package app.auth.callbacks

sealed class SupportEvent {
    data class ContactSupportEvent(val url: String) : SupportEvent()
    object Dismissed : SupportEvent()
    data class ShowErrorMessage(val message: String) : SupportEvent()
}
