package app.orders7

/**
 * MessageEvent wraps one message string; CheckoutNullMessage is an error without one.
 */
sealed class CheckoutUiEvent {
    data class MessageEvent(val message: String) : CheckoutUiEvent()

    /** An error to show without a message text. */
    object CheckoutNullMessage : CheckoutUiEvent()
}
