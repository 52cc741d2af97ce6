/*
 * Hands each incentive detail event to the shared WhatsApp helper, with the activity, its launcher
 * and the logger the injector gives for it.
 */
package listeners

import app.ui.actions.contactOnWhatsApp
import com.jalridor.feed.IncentiveDetailActivity
import common.Injector
import ih.IncentiveDetailEvent

/**
 * Carries out the incentive detail screen's events: opens WhatsApp with support.
 */
class IncentiveDetailEventHandler(
    private val activity: IncentiveDetailActivity,
) : (IncentiveDetailEvent) -> Unit {

    override fun invoke(event: IncentiveDetailEvent) {
        // ContactSupport is the sealed class's only subtype, so this one branch covers every
        // event.
        when (event) {
            is IncentiveDetailEvent.ContactSupport ->
                contactOnWhatsApp(activity, event.url, activity.activityLauncher, Injector.logger(activity))
        }
    }
}
