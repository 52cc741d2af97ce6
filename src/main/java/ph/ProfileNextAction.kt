package ph

import com.jalridor.onboarding.HomeOnboardingActivity

/**
 * The profile step is the last: its button ends the walkthrough.
 */
class ProfileNextAction(private val activity: HomeOnboardingActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
