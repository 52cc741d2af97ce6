/*
 * MessageEvent, carrying a text message, is the one event defined here.
 */
package app.stockout

sealed class StockoutEvent {
    data class MessageEvent(val message: String): StockoutEvent()
}
