package app.events2

/**
 * By default nothing is loading and every other field is null.
 */
data class HomeUiModel(
    val loading: Boolean = false,
    val navigationItem: Int? = null,
    val itemId: String? = null,
    val subItemId: String? = null,
    val pendingOrdersCount: Int? = null,
)
