package ph

import com.jalridor.onboarding.HomeOnboardingActivity

/**
 * After the share step: the orders step.
 */
class ShareNextAction(private val activity: HomeOnboardingActivity) : () -> Unit {
    override fun invoke() {
        activity.showOrdersTooltip()
    }
}
