package app.session2

import app.deeplink.AnalyticsCampaign
import app.deeplink.AnalyticsEvent
import app.deeplink.AnalyticsScreen

/**
 * Analytics calls: events, screens and campaign clicks, and the user's id and traits. Each
 * implementation decides where they are sent.
 */
interface SessionStore {

    fun setBuyerType(buyerType: String?)

    fun setUserId(userId: String?)

    fun track(value: AnalyticsEvent)

    fun setProperties(value: Map<String, String>)

    fun setPhoneNumber(value: String?)

    fun trackScreen(value: AnalyticsScreen)

    fun trackCampaign(value: AnalyticsCampaign)

}
