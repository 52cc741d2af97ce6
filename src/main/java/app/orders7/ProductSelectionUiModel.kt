package app.orders7

import app.orders.OrderProductAvailability

/**
 * By default nothing is loading and the product list is empty.
 */
data class ProductSelectionUiModel(
    val loading: Boolean = false,
    val products: List<OrderProductAvailability> = emptyList()
)
