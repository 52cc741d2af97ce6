package app.orders3

/**
 * The nullable Boolean flags have three states, so callers must handle null separately from false.
 */
data class EndUserOrderDetail(
    val orderNumber: String,
    val leaderOrderNumber: String?,
    val clientName: String,
    val clientPhone: String?,
    val creationDate: Long,
    val timezoneCreationDate: String,
    val deliveryDate: Long,
    val timeZoneDeliveryDate: String,
    val clientPayment: Double,
    val subtotal: Double,
    val leaderPayment: Double,
    val earnings: Double,
    val discount: Double,
    val products: List<OrderProduct>,
    val orderType: OrderType,
    val isSubjectToChange: Boolean,
    val status: OrderStatus2?,
    val communityLeaderOrderStatus: OrderStatus?,
    val paymentType: PaymentType?,
    val couponCode: String?,
    val disableComplaintCreation: Boolean?,
    val hasPendingStockOutAction: Boolean?
)
