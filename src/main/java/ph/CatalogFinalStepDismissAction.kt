package ph

import com.jalridor.onboarding.HomeOnboardingActivity

/**
 * Closing the catalog's final step ends the walkthrough.
 */
class CatalogFinalStepDismissAction(private val activity: HomeOnboardingActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
