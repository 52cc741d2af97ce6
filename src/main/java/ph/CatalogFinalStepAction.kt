package ph

import com.jalridor.onboarding.HomeOnboardingActivity

/**
 * The catalog's final-step button ends the walkthrough.
 */
class CatalogFinalStepAction(private val activity: HomeOnboardingActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
