package earntracking

import app.deeplink.AnalyticsEvent

/**
 * Analytics events of the earn screen; each fixes its event name and parameter keys.
 */
sealed class EarnTrackEvent(name: String, parameters: Map<String, Any> = mapOf()) :
    AnalyticsEvent(name, parameters) {

    /** An order was opened from the earn screen. */
    object OrderOpened : EarnTrackEvent("earnings_orderOpened")

    /** Where the order was opened from, for example "Banner". */
    data class OriginTracked(val origin: String) :
        EarnTrackEvent("earnings_orderOrigin", mapOf("origin" to origin))
}
