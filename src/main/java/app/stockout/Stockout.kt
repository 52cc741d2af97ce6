/*
 * One order's stockout: order number, payment type and affected products.
 */
package app.stockout

data class Stockout(
    val orderNumber: String,
    val paymentType: String,
    val products: List<FuStockoutProduct>
)
