/*
 * Sealed event type whose only case carries a message text.
 */
package app.orders5

sealed class MessageEvent {
    data class ShowMessageEvent(val message: String) : MessageEvent()
}
