/*
 * Click handler on the earn screen that records a support-tab selection with the fragment's
 * analytics and then starts the support intent the fragment builds.
 */
package earn.ui

import android.view.View
import app.analytics.events2.SupportEvent as AnalyticsEvent

internal class ContactSupportClickHandler(private val fragment: EarnFragment) : (View) -> Unit {
    /**
     * Tracks SelectSupportTabEvent before opening support.
     */
    override fun invoke(view: View) {
        fragment.analytics.track(AnalyticsEvent.SelectSupportTabEvent)
        fragment.startActivity(fragment.openSupportAction())
    }
}
