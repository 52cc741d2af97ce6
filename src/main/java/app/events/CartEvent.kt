package app.events

import app.deeplink.AnalyticsEvent as BaseAnalyticsEvent

/**
 * Changes to the cart's products as the cart and product screens track them; they carry the names
 * and parameters of [AnalyticsEvent.RemoveFromCartEvent] and [AnalyticsEvent.AddToCartEvent].
 */
sealed class CartEvent(name: String, items: List<String>, value: Double, source: String) :
    BaseAnalyticsEvent(name, mapOf("source" to source, "items" to items, "value" to value)) {

    /** A product was taken out of the cart. */
    class RemoveFromCart(items: List<String>, value: Double, source: String) :
        CartEvent("remove_from_cart", items, value, source)

    /** A product's quantity was changed from the products screen. */
    class ProductChange(items: List<String>, value: Double, source: String) :
        CartEvent("add_to_cart", items, value, source)
}
