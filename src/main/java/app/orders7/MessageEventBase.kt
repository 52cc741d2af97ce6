package app.orders7

/**
 * MessageEvent is the only subtype, wrapping one message string.
 */
sealed class MessageEventBase{
    data class MessageEvent(val message: String) : MessageEventBase()
}
