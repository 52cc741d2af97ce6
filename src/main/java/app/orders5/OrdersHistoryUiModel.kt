/*
 * Holds the history rows, null by default, and a loading flag.
 */
package app.orders5

data class OrdersHistoryUiModel(
    @JvmField val orders: List<OrdersHistoryItem>? = null,
    @JvmField val loading: Boolean = false
)
