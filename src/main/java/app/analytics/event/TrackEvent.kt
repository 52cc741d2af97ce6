/*
 * Defines the analytics events for opening or sharing a feed item and closing a wizard. Each
 * subtype fixes its event name and builds its parameter map from its constructor values before
 * passing both to AnalyticsEvent.
 */
package app.analytics.event

import app.deeplink.AnalyticsEvent

sealed class TrackEvent(name: String, parameters: Map<String, Any>) : AnalyticsEvent(name, parameters) {

    data class OpenItemTrackEvent internal constructor(
        val feedItemId: String,
        val feedItemType: String
    ) : TrackEvent(
        name = "feed_openItem",
        parameters = mapOf(
            "feed_item_id" to feedItemId,
            "feed_item_type" to feedItemType
        )
    )

    data class ShareItemTrackEvent internal constructor(
        val feedItemId: String,
        val feedItemType: String
    ) : TrackEvent(
        name = "feed_shareItem",
        parameters = mapOf(
            "feed_item_id" to feedItemId,
            "feed_item_type" to feedItemType
        )
    )

    /**
     * screenName defaults to "banner" when the caller gives none.
     */
    data class CloseWizardEvent(val screenName: String = "banner") : TrackEvent(
        name = "clcard_closeWizard",
        parameters = mapOf("screen_name" to screenName)
    )
}
