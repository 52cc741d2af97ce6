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
    /** The model of a freshly loaded order: its detail rows, all else at the defaults. */
    constructor(detail: List<OrderDetail>) : this(orderDetail = detail)

    /**
     * For Java callers: a model with only the loading flag set. mask marks the fields left at
     * their defaults, which here are all the others.
     */
    constructor(loading: Boolean, mask: Int) : this(loading = loading)

    /** The loading flag under the name the order detail reads. */
    val isLoading: Boolean get() = loading

    /** A copy with only the loading flag changed. */
    fun copy(isLoading: Boolean): OrderDetailUiModel = copy(loading = isLoading)

    /**
     * Returns a changed copy and leaves the other fields as they are.
     */
    fun withLoading(loading: Boolean) = copy(loading = loading)
}
