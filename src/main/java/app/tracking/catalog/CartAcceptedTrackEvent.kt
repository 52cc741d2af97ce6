/*
 * Singleton analytics event named cart_accepted, with an empty property map.
 */
package app.tracking.catalog

import app.deeplink.AnalyticsEvent

object CartAcceptedTrackEvent : AnalyticsEvent(
    "cart_accepted",
    mapOf(),
)
