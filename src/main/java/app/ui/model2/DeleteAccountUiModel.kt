package app.ui.model2

/**
 * allowBackButton is var, so changing it also changes equals and hashCode.
 */
data class DeleteAccountUiModel(val isLoading: Boolean, val url: String, var allowBackButton: Boolean)
