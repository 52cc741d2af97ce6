/*
 * Holds the full view of one end-user order. It covers the client, creation and delivery dates
 * with their time-zone strings, and payments. It also holds the product lines, order type, this
 * order's and the leader order's status, and complaint and stock-out flags.
 */
package app.orders3

data class EndUserOrderDetail(
    @JvmField val orderNumber: String,
    @JvmField val leaderOrderNumber: String?,
    @JvmField val clientName: String,
    @JvmField val clientPhone: String?,
    val creationDate: Long,
    val timezoneCreationDate: String,
    val deliveryDate: Long,
    val timeZoneDeliveryDate: String,
    @JvmField val clientPayment: Double,
    val subtotal: Double,
    @JvmField val leaderPayment: Double,
    @JvmField val earnings: Double,
    @JvmField val discount: Double,
    val products: List<OrderProduct>,
    val orderType: OrderType,
    val isSubjectToChange: Boolean,
    @JvmField val status: OrderStatus2?,
    @JvmField val communityLeaderOrderStatus: OrderStatus?,
    val paymentType: PaymentType?,
    val couponCode: String?,
    @JvmField val disableComplaintCreation: Boolean?,
    val hasPendingStockOutAction: Boolean?
)
