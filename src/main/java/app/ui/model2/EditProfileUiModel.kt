/*
 * Edit-profile state; the defaults start loading with saving disabled.
 */
package app.ui.model2

data class EditProfileUiModel(@JvmField val isLoading: Boolean = true, @JvmField val saveEnabled: Boolean = false)
