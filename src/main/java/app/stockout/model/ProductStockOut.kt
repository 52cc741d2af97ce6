/*
 * A missing product with its quantity, url, offered actions and current action.
 */
package app.stockout.model

data class ProductStockOut(
    val uuid: String,
    val name: String,
    val quantity: Double,
    val url: String,
    val actions: List<StockOutAction>?,
    val action: StockOutAction?
)
