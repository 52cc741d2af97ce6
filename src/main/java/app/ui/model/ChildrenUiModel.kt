/*
 * Children screen state with only a required loading flag.
 */
package app.ui.model

data class ChildrenUiModel(@JvmField val isLoading: Boolean)
