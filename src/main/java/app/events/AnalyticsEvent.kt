/*
 * Cart and session analytics events, each handing the base event a fixed name and a field map that
 * holds the source plus event-specific entries.
 */
package app.events

import app.deeplink.AnalyticsEvent as BaseAnalyticsEvent

/**
 * Map addition keeps the right side on key clashes, so a "source" key in fields would override the
 * source argument.
 */
sealed class AnalyticsEvent(name: String, source: String, fields: Map<String, Any>) :
    BaseAnalyticsEvent(name, mapOf("source" to source) + fields) {

    data class AddToCartEvent(
        val items: List<String>,
        val value: Double,
        val source: String
    ) :
        AnalyticsEvent("add_to_cart", source, mapOf("items" to items, "value" to value))

    data class RemoveFromCartEvent(
        val items: List<String>,
        val value: Double,
        val source: String
    ) :
        AnalyticsEvent("remove_from_cart", source, mapOf("items" to items, "value" to value))

    /** The saved session had expired; source names the screen that found it. */
    data class SessionExpired(val source: String) : AnalyticsEvent("session_expired", source, mapOf())

}
