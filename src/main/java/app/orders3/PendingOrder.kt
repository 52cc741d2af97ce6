/*
 * Summarizes one order: its number, client, creation time as a Long with a separate time zone
 * text, and the payment, subtotal, earnings and discount amounts. Its type, status, payment method
 * and coupon are optional.
 */
package app.orders3

data class PendingOrder(
    @JvmField val orderNumber: String,
    val clientName: String,
    val creationDate: Long,
    val timeZoneCreationDate: String,
    val clientPayment: Double,
    val subtotal: Double,
    val leaderPayment: Double,
    val earnings: Double,
    val discount: Double,
    val orderType: OrderType?,
    val status: OrderStatus2?,
    val paymentType: PaymentType?,
    val couponCode: String?
)
