package app.events

import app.deeplink.AnalyticsEvent as BaseAnalyticsEvent

/**
 * Events about a screen that could show nothing. The screen's name goes in as "source".
 */
sealed class ErrorEvent(name: String, source: String) :
    BaseAnalyticsEvent(name, mapOf("source" to source)) {

    /**
     * A search on the screen found no results.
     */
    data class NoResults(val source: String) : ErrorEvent("no_results", source)
}
