package ph

/**
 * The tooltips of the onboarding walkthrough.
 */
object OnboardingTooltips {

    /** The host shows the support step. */
    interface Listener {
        fun showSupportTooltip()
    }
}
