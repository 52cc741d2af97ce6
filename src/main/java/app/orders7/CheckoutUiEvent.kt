package app.orders7

/**
 * MessageEvent is the only subtype, wrapping one message string.
 */
sealed class CheckoutUiEvent {
    data class MessageEvent(val message: String) : CheckoutUiEvent()
}
