package ph

import com.jalridor.onboarding.HomeOnboardingActivity

/**
 * After the feed step: the share step, on the feed's header button.
 */
class FeedNextAction(private val activity: HomeOnboardingActivity) : () -> Unit {
    override fun invoke() {
        activity.showCatalogTooltip()
    }
}
