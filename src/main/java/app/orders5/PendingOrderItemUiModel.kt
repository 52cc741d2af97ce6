/*
 * Holds one pending order's display fields: client, creation date and time, order number, payment,
 * nullable status and type, and an optional coupon.
 */
package app.orders5

import app.orders3.OrderStatus2
import app.orders3.PaymentType

data class PendingOrderItemUiModel(
    val clientName: String,
    val creationDate: String,
    val creationTime: String,
    val orderNumber: String,
    val orderNumberFormatted: String,
    val clientPayment: String,
    val status: OrderStatus2?,
    val paymentType: PaymentType?,
    val coupon: String? = null,
)
