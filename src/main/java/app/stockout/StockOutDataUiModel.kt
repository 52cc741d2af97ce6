/*
 * Stockout items plus optional counts; the empty constructor leaves both counts null.
 */
package app.stockout

data class StockOutDataUiModel(
    val stockOutItems: List<StockoutItem>,
    val unresolvedCount: Int? = null,
    val resolvedCount: Int? = null
) {
    constructor() : this(emptyList())
}
