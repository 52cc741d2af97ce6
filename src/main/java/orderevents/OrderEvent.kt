/*
 * Defines the analytics events raised around orders, feedback and incentives, each as a subtype of
 * OrderEvent. Every subtype passes a fixed event name and a parameter map up to AnalyticsEvent.
 * Events with fields are data classes, so two events with equal fields are equal. Events without
 * fields are singletons built through the name-only constructor.
 */
package orderevents

import app.deeplink.AnalyticsEvent

abstract class OrderEvent(name: String, parameters: Map<String, Any>) : AnalyticsEvent(name, parameters) {
    /**
     * Gives parameterless events an empty parameter map.
     */
    constructor(name: String) : this(name, mapOf())

    /**
     * The final-user order number is sent under the fu_order_number key.
     */
    data class EndUserOrderDetailViewed(
        val communityLeaderOrderNumber: String,
        val finalUserOrderNumber: String,
        val deliveryDate: String,
        val orderStatus: String
    ) : OrderEvent(
        "fuOrders_ViewOrderDetail",
        mapOf(
            "cl_order_number" to communityLeaderOrderNumber,
            "fu_order_number" to finalUserOrderNumber,
            "delivery_date" to deliveryDate,
            "order_status" to orderStatus
        )
    )

    /**
     * Shares its cl_order_number and delivery_date keys with OpenOrderDetailFromActiveOrders; only
     * the event name tells the two apart.
     */
    data class CommunityLeaderOrderDetailViewed(val communityLeaderOrderNumber: String, val deliveryDate: String) :
        OrderEvent(
            "clOrders_ViewOrderDetail",
            mapOf("cl_order_number" to communityLeaderOrderNumber, "delivery_date" to deliveryDate)
        )

    data class OpenOrderDetailFromActiveOrders(val communityLeaderOrderNumber: String, val deliveryDate: String) :
        OrderEvent(
            "activeOrders_openOrderDetail",
            mapOf(
                "cl_order_number" to communityLeaderOrderNumber,
                "delivery_date" to deliveryDate
            )
        )

    /**
     * Same keys as the detail events above, plus order_status.
     */
    data class OpenOrderDetailFromOrdersHistory(
        val communityLeaderOrderNumber: String,
        val orderStatus: String,
        val deliveryDate: String
    ) : OrderEvent(
        "profile_openOrderDetail",
        mapOf(
            "cl_order_number" to communityLeaderOrderNumber,
            "order_status" to orderStatus,
            "delivery_date" to deliveryDate
        )
    )

    /**
     * The screen name tells which screen raised the event, since the event name is the same from
     * every screen.
     */
    data class ChatSupportEvent(val screenName: String) :
        OrderEvent("orders_chatSupport", mapOf("screen_name" to screenName))

    data class ClickHelpEvent(val screenName: String) :
        OrderEvent("orders_clickHelp", mapOf("screen_name" to screenName))

    /**
     * A single shared instance, sent with no parameters.
     */
    object OrdersRestockCreated : OrderEvent("orders_restockCreated")

    data class AlterationDisclaimerClick(val orderNumber: String, val orderStatus: String) :
        OrderEvent(
            "order_detail_disclaimer_click",
            mapOf("order_number" to orderNumber, "order_status" to orderStatus)
        )

    /**
     * rating stays an Int, the only non-string parameter value here.
     */
    data class OrderFeedbackSaved(val orderId: String, val type: String, val rating: Int) :
        OrderEvent(
            "OrdersFeedback_saveFeedback",
            mapOf("order_number" to orderId, "rating_type" to type, "rating_score" to rating)
        )

    data class ShareReceiptEvent(val orderNumber: String) :
        OrderEvent("order_detail_share", mapOf("order_number" to orderNumber))

    /**
     * The map lists incentive_type before incentive_name, the reverse of the constructor's order.
     */
    data class OpenIncentiveDetail(val incentiveName: String, val incentiveType: String) :
        OrderEvent(
            "incentives_openDailyIncentiveDetail",
            mapOf("incentive_type" to incentiveType, "incentive_name" to incentiveName)
        )

    data class OrderAccepted(val orderNumber: String) : OrderEvent(
        "order_orderAccepted",
        mapOf("order_number" to orderNumber)
    )

    data class OrderCanceled(val orderNumber: String) : OrderEvent(
        "order_canceledOrder",
        mapOf("order_number" to orderNumber)
    )

    /**
     * These objects carry no parameters, so every send of one of them is identical.
     */
    object OrderClOrderDelivered : OrderEvent("order_clOrderDelivered")
    data class ConfirmDeliveryEvent(val source: String) : OrderEvent("feedback_confirmDelivery", mapOf("source" to source))
    object ExitFeedback : OrderEvent("feedback_exitFeedback")
    object OrderStatusChanged : OrderEvent("orders_orderStatusChanged")
    /**
     * The screen name is the only parameter.
     */
    data class ScreenOpened(val screenName: String) : OrderEvent("orders_screenOpened", mapOf("screen_name" to screenName))
}
