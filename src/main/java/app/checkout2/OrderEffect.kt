/*
 * Sealed set of order effects, where ShowError carries the message to show.
 */
package app.checkout2

sealed class OrderEffect {
    data class ShowError(val message: String) : OrderEffect()
}
