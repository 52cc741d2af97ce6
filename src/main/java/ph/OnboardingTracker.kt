package ph

import app.analytics.Analytics
import app.deeplink.AnalyticsEvent

/**
 * Reports each onboarding tooltip as it is shown, with the step id given by the screen.
 */
object OnboardingTracker {

    @JvmStatic
    fun track(step: String, analytics: Analytics) {
        analytics.track(AnalyticsEvent("onboarding_tooltip_shown", mapOf("step" to step)))
    }

    /** The same event as [track]. */
    @JvmStatic
    fun trackStep(step: String, analytics: Analytics) = track(step, analytics)
}
