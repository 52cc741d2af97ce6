/*
 * Loading state and data; allResolved needs unresolvedCount exactly 0, and a null count gives
 * false.
 */
package app.stockout

data class StockoutUiModel(
    val loading: Boolean = false,
    val stockOutData: StockOutDataUiModel? = null,
) {
    val allResolved = stockOutData?.unresolvedCount == 0
}
