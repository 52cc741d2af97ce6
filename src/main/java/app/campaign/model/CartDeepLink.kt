package app.campaign.model

/**
 * Equality and copy cover both links; neither field accepts null.
 */
data class CartDeepLink(
    val innerDeepLink: String,
    val firebaseDeepLink: String
)
