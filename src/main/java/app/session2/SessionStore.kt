package app.session2

import app.deeplink.AnalyticsCampaign
import app.deeplink.AnalyticsEvent
import app.deeplink.AnalyticsScreen

/**
 * These are setters for session and analytics values. Each implementation decides where the values
 * are kept.
 */
interface SessionStore {

    fun setBuyerType(buyerType: String?)

    fun setUserId(userId: String?)

    fun setUserEmail(userEmail: String?)

    fun track(value: AnalyticsEvent)

    fun setProperties(value: Map<String, String>)

    fun setPhoneNumber(value: String?)

    fun trackScreen(value: AnalyticsScreen)

    fun trackCampaign(value: AnalyticsCampaign)

}
