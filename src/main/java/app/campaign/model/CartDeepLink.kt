/*
 * Pairs an inner deep link string with a Firebase deep link string.
 */
package app.campaign.model

data class CartDeepLink(
    @JvmField val innerDeepLink: String,
    @JvmField val firebaseDeepLink: String
)
