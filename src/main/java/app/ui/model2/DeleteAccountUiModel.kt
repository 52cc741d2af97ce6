/*
 * Delete-account screen state; allowBackButton is the only mutable field.
 */
package app.ui.model2

data class DeleteAccountUiModel(@JvmField val isLoading: Boolean, @JvmField val url: String, @JvmField var allowBackButton: Boolean)
