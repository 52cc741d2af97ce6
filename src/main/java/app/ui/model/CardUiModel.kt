/*
 * Card screen state with only a required loading flag.
 */
package app.ui.model

data class CardUiModel(@JvmField val isLoading: Boolean)
