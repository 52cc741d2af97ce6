package checkoutanalytics

import app.deeplink.AnalyticsEvent

/**
 * Events of the checkout screen. Every event carries source "checkout".
 */
sealed class CheckoutAnalyticsEvent(name: String, parameters: Map<String, Any>) :
    AnalyticsEvent(name, mapOf<String, Any>("source" to "checkout") + parameters) {

    /**
     * The cart reached the checkout: the uuids of its products and the total the client pays.
     */
    class CartLoaded(val productIds: List<String>, val total: Double) : CheckoutAnalyticsEvent(
        "checkout_cartLoaded",
        mapOf("items" to productIds, "value" to total)
    )

    /**
     * An order was created: its number, the leader's order number, where the order came from (the
     * order note) and the type of client it was made for.
     */
    class OrderPlaced(
        val orderNumber: String,
        val communityLeaderOrderNumber: String,
        val orderSource: String,
        val clientType: String
    ) : CheckoutAnalyticsEvent(
        "order_created",
        mapOf(
            "order_number" to orderNumber,
            "community_leader_order_number" to communityLeaderOrderNumber,
            "order_source" to orderSource,
            "client_type" to clientType
        )
    )
}
