package app.events

import app.deeplink.AnalyticsEvent as BaseAnalyticsEvent

/**
 * Screens shown to the user, tracked by their name.
 */
sealed class ScreenEvent(name: String, parameters: Map<String, Any>) : BaseAnalyticsEvent(name, parameters) {

    /** The screen [screenName] was shown. */
    class Screen(val screenName: String) : ScreenEvent("screen_view", mapOf("screen_name" to screenName))
}
