/*
 * Screen state holding only a loading flag, false by default.
 */
package app.signin.ui

data class SelfSelectionUiModel(
    val loading: Boolean = false
)
