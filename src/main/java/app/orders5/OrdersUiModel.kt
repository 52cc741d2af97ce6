/*
 * Holds the count of pending orders, which is zero by default.
 */
package app.orders5

data class OrdersUiModel(
    val pendingOrdersCount: Int = 0
)
