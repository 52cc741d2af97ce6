package app.orders7

/**
 * Holds only the loading flag, which defaults to false.
 */
data class ConfirmationUiModel(val loading: Boolean = false)
