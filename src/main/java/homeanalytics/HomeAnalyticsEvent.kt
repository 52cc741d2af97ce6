package homeanalytics

import app.deeplink.AnalyticsEvent

/**
 * Events of the home screen. Every event carries source "home".
 */
sealed class HomeAnalyticsEvent(name: String, parameters: Map<String, Any> = mapOf()) :
    AnalyticsEvent(name, mapOf<String, Any>("source" to "home") + parameters) {

    /** The user's service zone is no longer valid; the home screen refreshes. */
    object InvalidZone : HomeAnalyticsEvent("home_invalidZone")

    /** The orders tab was selected. */
    object OrdersTabSelected : HomeAnalyticsEvent("home_ordersTabSelected")
}
