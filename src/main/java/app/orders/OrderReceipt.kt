/*
 * Holds a receipt's display values: amounts and dates as strings, the product lines, and flags for
 * restock, online payment and PDF.
 */
package app.orders

data class OrderReceipt(
    val orderNumberFormatted: String,
    val clientName: String,
    val deliveryDate: String,
    val creationDate: String,
    val orderSubtotal: String,
    val orderDiscount: String,
    val orderTotal: String,
    val products: List<Product>,
    val isSubjectToChange: Boolean,
    val isRestockOrder: Boolean,
    val isOnlinePayment: Boolean,
    val isPdfEnabled: Boolean
)
