package ph

import com.jalridor.onboarding.HomeOnboardingActivity

/**
 * Closing the support step ends the walkthrough.
 */
class SupportDismissAction(private val activity: HomeOnboardingActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
