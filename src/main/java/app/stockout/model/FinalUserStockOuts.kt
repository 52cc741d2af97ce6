/*
 * One order's payment description and the products missing from it.
 */
package app.stockout.model

data class FinalUserStockOuts(
    val orderNumber: String,
    val paymentTypeDescription: String,
    val productStockOuts: List<ProductStockOut>
)
