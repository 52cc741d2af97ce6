package app.auth.callbacks

/**
 * Where the final user registration screen leads. Sealed, so a when over these needs no else
 * branch.
 */
sealed class NavigationAction {
    data class OpenAuthOptionScreen(val carouselId: String?) : NavigationAction()
    data class OpenCampaignLink(val url: String) : NavigationAction()
    data class ContactSupport(val url: String) : NavigationAction()
}
