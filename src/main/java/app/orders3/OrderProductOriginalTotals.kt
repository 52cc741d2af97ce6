/*
 * Keeps an order product's original quantity and payments, and is Serializable because
 * OrderProduct holds it.
 */
package app.orders3

import java.io.Serializable

data class OrderProductOriginalTotals(
    val quantity: Double,
    val clientPayment: Double,
    val leadPayment: Double
) : Serializable
