/*
 * Describes one product line of an order: its identity, quantity and units, category, client and
 * lead payments, and optional original totals, image, group and stockout handling. Because it
 * implements Serializable, any non-null nested object must be serializable as well;
 * OrderProductOriginalTotals is, and a StockoutAction held here must be too.
 */
package app.orders3

import java.io.Serializable

data class OrderProduct(
    val uuid: String,
    val name: String,
    val quantity: Double,
    val purchaseType: String,
    val unitOfMeasure: String,
    val categoryName: String,
    val contentDescription: String,
    val clientPayment: Double,
    val leadPayment: Double,
    val originalTotals: OrderProductOriginalTotals?,
    val imageUrl: String?,
    val operationGroup: String?,
    val id: String?,
    val stockoutActionQuantity: Double?,
    val stockoutAction: StockoutAction?,
) : Serializable
