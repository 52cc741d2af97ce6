/*
 * Reacts to self-selection screen events. A reset closes the activity, a support request goes to
 * WhatsApp through the activity's launcher and tracker, and an error message appears in a snackbar
 * on the screen layout.
 */
package app.callbacks4

import android.app.Activity
import app.signin.ui.ScreenEvent
import app.ui.actions.contactOnWhatsApp
import app.ui.util.showErrorSnackbar
import com.jalridor.auth.SelfSelectionActivity

class SelfSelectionEventHandler(private val activity: SelfSelectionActivity) : (ScreenEvent) -> Unit {
    override fun invoke(event: ScreenEvent) {
        when (event) {
            ScreenEvent.ScreenResetEvent -> {
                // The result is set before finish, so the calling activity receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            is ScreenEvent.ContactMuniEvent -> contactOnWhatsApp(activity, event.url, activity.intentLauncher, activity.tracker)
            is ScreenEvent.ShowErrorMessageEvent -> showErrorSnackbar(activity.binding.layoutSelfSelection, event.message).show()
        }
    }
}
