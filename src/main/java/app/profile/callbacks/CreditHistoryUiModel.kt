/*
 * Screen state for credit history, which starts as loading with no error and no items yet.
 */
package app.profile.callbacks

data class CreditHistoryUiModel(
    val isLoading: Boolean = true,
    val isNetworkError: Boolean = false,
    val creditHistoryItems: List<CreditHistoryUiElement>? = null,
)
