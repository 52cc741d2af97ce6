package app.orders5

import app.orders3.RejectedOrder
import app.orders3.Translation

sealed class OrdersViewEvent {

    data class IsFetchingDataEvent(val isFetchingData: Boolean = false) : OrdersViewEvent()

    /**
     * Carries the raw Throwable, unlike OrdersEvent.ShowErrorEvent, which holds only a message.
     */
    data class RaiseErrorEvent(val throwable: Throwable) : OrdersViewEvent()

    data class OrderDeliveredEvent(val orderNumber: String) : OrdersViewEvent()

    /**
     * Keeps the order number beside its reasons.
     */
    data class ShowCancelOrderReasonsEvent(
        val orderNumber: String,
        val cancelOrderReasons: List<Translation>,
    ) : OrdersViewEvent()

    data class RejectedOrderEvent(val rejectedOrder: RejectedOrder) : OrdersViewEvent()
    data class OpenIntercomCarouselEvent(val carouselId: String?) : OrdersViewEvent()

    /** An order changed state (its stock-outs were handled, say), so the tab shows it anew. */
    data class OrderChanged(val orderNumber: String) : OrdersViewEvent()

    /** The products of a pending order, loaded for the order number. */
    data class OrderProducts(val orderNumber: String, val products: List<Any?>) : OrdersViewEvent()
}
