/*
 * Gender screen state with only a required loading flag.
 */
package app.ui.model

data class GenderUiModel(@JvmField val isLoading: Boolean)
