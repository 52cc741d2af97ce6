package app.ui.model2

/**
 * The defaults start in loading with save disabled.
 */
data class EditProfileUiModel(val isLoading: Boolean = true, val saveEnabled: Boolean = false)
