package app.orders5

/**
 * orders stays null until set, which is distinct from an empty row list.
 */
data class OrdersHistoryUiModel(
    val orders: List<OrdersHistoryItem>? = null,
    val loading: Boolean = false
)
