package app.orders.state

/**
 * One-off events of the empty-orders screen: a message to show, or a text to share (the catalog
 * link).
 */
sealed class EmptyOrdersEvent {
    data class Message(val text: String) : EmptyOrdersEvent()
    data class ShareRequest(val text: String) : EmptyOrdersEvent()

    companion object {
        /** A message to show, as a [Message]. */
        fun MessageEvent(text: String): EmptyOrdersEvent = Message(text)

        /** The catalog link text to share, as a [ShareRequest]. */
        fun ShareCatalogLink(text: String): EmptyOrdersEvent = ShareRequest(text)
    }
}
