/*
 * Confirmation-step screen state; holds only a loading flag, false by default.
 */
package app.orders7

data class ConfirmationUiModel(@JvmField val loading: Boolean = false)
