package app.tracking

import app.deeplink.AnalyticsEvent

/**
 * Sends analytics events; each implementation decides where they go.
 */
interface AnalyticsTracker {
    fun track(event: AnalyticsEvent)
}
