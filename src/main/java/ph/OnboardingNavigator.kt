package ph

/**
 * Moves the onboarding walkthrough between its steps through the host's [Listener].
 */
class OnboardingNavigator {

    /** The host shows the orders step. */
    interface Listener {
        fun showOrdersTooltip()
    }
}
