package app.events

import app.deeplink.AnalyticsEvent as BaseAnalyticsEvent

/**
 * Events about loading a product list. The screen's name goes in as "source".
 */
sealed class ProductsEvent(name: String, source: String) :
    BaseAnalyticsEvent(name, mapOf("source" to source)) {

    /**
     * The products could not be loaded because there was no connection.
     */
    data class LoadFailed(val source: String) : ProductsEvent("products_load_failed", source)
}
