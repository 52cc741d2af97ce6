/*
 * Splits stock-outs into those awaiting an action and those already resolved.
 */
package app.stockout.model

data class StockOut(
    val pendingActions: List<ClStockOuts>,
    val resolved: List<ClStockOuts>
)
