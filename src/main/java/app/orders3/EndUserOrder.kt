/*
 * Stores one end-user order inside a leader order. Its data class derives equals, hashCode,
 * toString and copy from all twelve properties.
 */
package app.orders3

data class EndUserOrder(
    val orderNumber: String,
    val clientName: String,
    val orderType: OrderType,
    val clientPayment: Double,
    val subtotal: Double,
    val leaderPayment: Double,
    val earnings: Double,
    val discount: Double,
    val status: OrderStatus2?,
    val paymentType: PaymentType?,
    val hasChanged: Boolean,
    val isComplaintCreationDisabled: Boolean
)
