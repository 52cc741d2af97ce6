package ph

import com.jalridor.onboarding.HomeOnboardingActivity

/**
 * After the orders step: the support step.
 */
class OrdersNextAction(private val activity: HomeOnboardingActivity) : () -> Unit {
    override fun invoke() {
        activity.showSupportTooltip()
    }
}
