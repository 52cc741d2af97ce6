/*
 * UI events: EmptyEvent carries nothing; MessageEvent carries one message string.
 */
package app.orders7

sealed class UiEvent{
    object EmptyEvent : UiEvent()
    data class MessageEvent(val message: String) : UiEvent()
}
