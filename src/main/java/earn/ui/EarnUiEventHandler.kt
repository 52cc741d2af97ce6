/*
 * Turns each EarnEvent from the earn screen's view model into a UI action on the hosting fragment.
 * Actions include starting activities, sharing text, updating the daily countdown, toggling the
 * retry button, and showing an Intercom carousel or a snackbar. The fragment supplies the binding,
 * resources, intents and logger. StartWeeklyIncentivesDetailsEvent uses requireContext, so it
 * throws if the fragment is not attached.
 */
package earn.ui

import app.ui.actions.contactOnWhatsAppFromFragment
import app.ui.actions.shareText
import android.content.Intent
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.earn.DashboardActivity
import com.jalridor.earn.WeeklyIncentivesDetailsActivity
import io.intercom.android.sdk.Intercom

internal class EarnUiEventHandler(
    private val fragment: EarnFragment,
) : (EarnEvent) -> Unit {
    override fun invoke(it: EarnEvent) {
        // An OpenIntercomCarouselEvent with a null carouselId does nothing. OrderDeliveredEvent
        // opens the same feedback screen as clicking a delivered order in OrderActionClickHandler.
        when (it) {
            is EarnEvent.StartWeeklyIncentivesDetailsEvent -> fragment.startActivity(Intent(fragment.requireContext(), WeeklyIncentivesDetailsActivity::class.java))
            is EarnEvent.ShareCatalogEvent -> fragment.shareText(it.message)
            is EarnEvent.DailyIncentiveCountDownEvent -> fragment.binding.expandedDailyIncentive.countdownText.text =
                fragment.resources.getString(R.string.earn_daily_incentives_timer, it.countDown)
            is EarnEvent.ContactSupportEvent -> fragment.contactOnWhatsAppFromFragment(
                it.url,
                fragment.openContactSupportAction,
                fragment.logger
            )
            is EarnEvent.EnablePelvaTraEvent ->
                (fragment.binding.pelvaTra.retryButton as MaterialButton).isEnabled = it.enable
            is EarnEvent.OrderDeliveredEvent -> fragment.startActivity(fragment.openFeedbackAction(it.orderNumber))
            is EarnEvent.ShowOrder -> fragment.startActivity(fragment.openOrdersAction())
            is EarnEvent.OpenIntercomCarouselEvent -> it.carouselId?.let { Intercom.client().displayCarousel(it) }
            is EarnEvent.ShowMessageEvent -> Snackbar.make(fragment.binding.root, it.message, Snackbar.LENGTH_LONG).show()
            is EarnEvent.NoneEvent -> {
                val intent = Intent(fragment.context, DashboardActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }
}
