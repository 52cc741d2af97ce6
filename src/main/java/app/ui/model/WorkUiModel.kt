/*
 * Work screen state with only a required loading flag.
 */
package app.ui.model

data class WorkUiModel(@JvmField val isLoading: Boolean)
