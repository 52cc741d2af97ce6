package ph

import com.jalridor.onboarding.HomeOnboardingActivity

/**
 * After the catalog's final step: the profile step.
 */
class CatalogFinalStepNextAction(private val activity: HomeOnboardingActivity) : () -> Unit {
    override fun invoke() {
        activity.showProfileTooltip()
    }
}
