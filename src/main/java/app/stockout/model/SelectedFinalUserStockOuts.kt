/*
 * The chosen product actions for one order, identified by its order number.
 */
package app.stockout.model

data class SelectedFinalUserStockOuts(
    val orderNumber: String,
    val stockOuts: List<SelectedProductStockOut>
)
