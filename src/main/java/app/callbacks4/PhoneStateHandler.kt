package app.callbacks4

import com.jalridor.auth.PhoneActivity
import app.signin.ui.PhoneNavigationEvent

/**
 * Forwards each navigation event to PhoneActivity.onNavigate for the held activity.
 */
class PhoneStateHandler(private val activity: PhoneActivity) : (PhoneNavigationEvent) -> Unit {
    override fun invoke(event: PhoneNavigationEvent) {
        PhoneActivity.onNavigate(activity, event)
    }
}
