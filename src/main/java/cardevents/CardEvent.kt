/*
 * Card-flow analytics events; each subclass fixes its event name and parameter map and passes both
 * to AnalyticsEvent.
 */
package cardevents

import app.deeplink.AnalyticsEvent

sealed class CardEvent(name: String, parameters: Map<String, Any>) : AnalyticsEvent(name, parameters){
    /**
     * A null source is sent as an empty string, so the parameter map never holds null.
     */
    data class StartCardEvent(val source: String?) :
        CardEvent("clcard_startCard", mapOf(Pair("source", source ?: "")))

    object ShareCard : CardEvent("clcard_shareCard", emptyMap())
    data class ContinueWizard(val screenName: String) :
        CardEvent("clcard_continueWizard", mapOf(Pair("screen_name", screenName)))

    data class CloseWizardEvent(val screenName: String) :
        CardEvent("clcard_closeWizard", mapOf(Pair("screen_name", screenName)))
}
