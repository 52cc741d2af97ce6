/*
 * Pairs an order product with its product availability in one Serializable value.
 */
package app.orders

import app.orders3.OrderProduct
import app.orders3.ProductAvailability
import java.io.Serializable

data class OrderProductAvailability(
    val orderProduct: OrderProduct,
    val productAvailability: ProductAvailability
) : Serializable
