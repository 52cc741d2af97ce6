/*
 * Defines basket analytics events on top of app.deeplink.AnalyticsEvent. Each event's parameters
 * start from "source" set to "basket", and caller parameters are merged after it, so a caller
 * "source" key would replace it.
 */
package app.analytics3

abstract class AnalyticsEvent(
    name: String, parameters: Map<String, Any> = mapOf()
) : app.deeplink.AnalyticsEvent(
    name, mapOf("source" to "basket") + parameters
) {

    data class BeginCheckoutEvent(
        val items: List<String>, val value: Double, val cartSize: Int,
    ) : AnalyticsEvent("begin_checkout", mapOf(
        "coupon" to "",
        "items" to items,
        "value" to value,
        "cart_size" to cartSize
    ) as Map<String, Any>) {
        /**
         * Fixed at an empty string, the same value sent as the "coupon" parameter; it is used only
         * by toString.
         */
        val coupon: String = ""

        override fun toString(): String =
            "BeginCheckoutTrackEvent(coupon=$coupon, items=$items, value=$value, cartSize=$cartSize)"
    }

    object ShowCouponAlertEvent : AnalyticsEvent("basket_showCouponAlert")
    object AcceptCouponRemovalEvent : AnalyticsEvent("basket_acceptCouponRemoval")
    object EmptyCartEvent : AnalyticsEvent("empty_cart")

}
