package ph

import com.jalridor.onboarding.HomeOnboardingActivity

/**
 * Closing the orders step ends the walkthrough.
 */
class OrdersDismissAction(private val activity: HomeOnboardingActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
