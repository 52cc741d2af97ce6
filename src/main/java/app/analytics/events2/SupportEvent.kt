/*
 * Defines support analytics events as singleton subclasses: events built from a name carry an
 * empty parameter map, while events built from parameters all share one fixed event name.
 */
package app.analytics.events2

abstract class SupportEvent : app.deeplink.AnalyticsEvent {

    constructor(name: String) : super(name, emptyMap())

    // Events built from parameters are always reported as "support_chatCX"
    constructor(params: Map<String, Any>) : super("support_chatCX", params)

    object WeeklyIncentiveDetailEvent :
        SupportEvent(name = "incentives_OpenWeeklyIncentiveDetail")

    /**
     * Reported under the shared parameter-event name with source set to earnings_screen.
     */
    object EarningsScreenEvent :
        SupportEvent(
            params = mapOf("source" to "earnings_screen")
        )

    object SelectSupportTabEvent : SupportEvent(
        name = "support_selectSupportTab",
    )
}
