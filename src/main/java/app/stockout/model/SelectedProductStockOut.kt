/*
 * Pairs a product uuid with the chosen action as a plain string.
 */
package app.stockout.model

data class SelectedProductStockOut(
    val productUuid: String,
    val action: String
)
