/*
 * Holds one product line of an OrderReceipt; rawQuantity keeps the numeric quantity, and the
 * original values are nullable.
 */
package app.orders

data class Product(
    val name: String,
    val quantity: String,
    val rawQuantity: Double,
    val price: String,
    val originalQuantity: String?,
    val originalPrice: String?,
    val contentDescription: String
)
