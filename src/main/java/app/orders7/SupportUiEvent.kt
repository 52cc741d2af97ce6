/*
 * Support screen events: show a message, or contact support at a URL.
 */
package app.orders7

sealed class SupportUiEvent {
    data class MessageEvent(val message: String) : SupportUiEvent()
    data class ContactSupportEvent(val url: String) : SupportUiEvent()
}
