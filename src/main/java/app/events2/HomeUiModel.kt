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
) {
    /*
     * The fields under the names the home screen gives them.
     */
    val currentTabId: Int? get() = navigationItem
    val selectedCategory: String? get() = itemId
    val selectedProduct: String? get() = subItemId
    val badgeCount: Int? get() = pendingOrdersCount

    /** copy under the names the home screen gives the fields; loading is kept. */
    fun copy(
        currentTabId: Int? = navigationItem,
        selectedCategory: String? = itemId,
        selectedProduct: String? = subItemId,
        badgeCount: Int? = pendingOrdersCount,
    ): HomeUiModel = copy(loading, currentTabId, selectedCategory, selectedProduct, badgeCount)
}
