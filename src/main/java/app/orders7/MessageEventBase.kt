package app.orders7

/**
 * MessageEvent wraps one message string; NullMessageBase is an error without one.
 */
sealed class MessageEventBase{
    data class MessageEvent(val message: String) : MessageEventBase()

    /** An error to show without a message text. */
    object NullMessageBase : MessageEventBase()
}
