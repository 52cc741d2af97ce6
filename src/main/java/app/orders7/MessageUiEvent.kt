/*
 * One-off UI event carrying a single message string to display.
 */
package app.orders7

sealed class MessageUiEvent {
    data class MessageEvent(val message: String) : MessageUiEvent()
}
