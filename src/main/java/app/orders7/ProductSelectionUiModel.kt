/*
 * Product-selection screen state: loading flag plus product availabilities, empty by default.
 */
package app.orders7

import app.orders.OrderProductAvailability

data class ProductSelectionUiModel(
    @JvmField val loading: Boolean = false,
    @JvmField val products: List<OrderProductAvailability> = emptyList()
)
