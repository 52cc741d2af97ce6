package app.orders5

import app.orders3.OrderStatus
import app.orders3.OrderStatus2

/**
 * Nullable fields stay null until an order is loaded.
 */
data class OrderDetailUiModel(
    val orderDetail: List<OrderDetail> = emptyList(),
    val loading: Boolean = false,
    val orderNumber: String = "",
    val status: OrderStatus2? = null,
    val clientName: String? = null,
    val communityLeaderOrderStatus: OrderStatus? = null,
    val disableComplaintCreation: Boolean? = null,
) {
    /**
     * Returns a changed copy and leaves the other fields as they are.
     */
    fun withLoading(loading: Boolean) = copy(loading = loading)
}
