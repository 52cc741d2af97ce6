/*
 * Handles contact events for a web view activity: a support-contact event passes its URL, the
 * activity and the activity's URL and web view launchers to contactOnWhatsApp.
 */
package app.feed2

import app.ui.actions.contactOnWhatsApp
import com.jalridor.feed.WebViewActivity
import uimodel.ContactEvent

class WebViewContactConsumer(
    private val activity: WebViewActivity,
): (ContactEvent) -> Unit {
    override fun invoke(contactEvent: ContactEvent) {
        when (contactEvent) {
            is ContactEvent.ContactSupportEvent -> {
                val uri = contactEvent.url
                contactOnWhatsApp(
                    activity, uri,
                    activity.urlLauncher,
                    activity.webViewLauncher,
                )
            }
        }
    }
}
