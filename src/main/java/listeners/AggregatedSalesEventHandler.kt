/*
 * Turns each aggregated sales event into an action on the activity it was built with: a view
 * intent for the url, the shared WhatsApp helper with the activity's launcher and logger, or a
 * long Snackbar on the binding's root.
 */
package listeners

import android.content.Intent
import android.net.Uri
import app.ui.actions.contactOnWhatsApp
import com.google.android.material.snackbar.Snackbar
import common.Injector
import com.jalridor.feed.AggregatedSalesActivity
import ih.AggregatedSalesEvent

/**
 * Carries out the aggregated sales screen's events: opens the qualified-sales page, opens WhatsApp
 * with support, or shows an error.
 */
class AggregatedSalesEventHandler(
    private val activity: AggregatedSalesActivity,
) : (AggregatedSalesEvent) -> Unit {

    override fun invoke(event: AggregatedSalesEvent) {
        // The three branches cover every subtype of AggregatedSalesEvent; a subtype added there
        // gets no handling unless a branch is added here.
        when (event) {
            is AggregatedSalesEvent.OpenUrl ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is AggregatedSalesEvent.ContactSupport ->
                contactOnWhatsApp(activity, event.url, activity.activityLauncher, Injector.logger(activity))
            is AggregatedSalesEvent.ShowError ->
                Snackbar.make(activity.binding.root, event.message, Snackbar.LENGTH_LONG).show()
        }
    }
}
