/*
 * Carries one basket product for display, pairing formatted strings with raw numbers for price,
 * quantity, unit price and discount, plus availability.
 */
package app.checkout

data class ProductUiModel(
    @JvmField val id: String, val name: String, val imagePath: String,
    val quantity: String, val shortDescription: String,
    val priceWithUnitOfMeasurement: String, val unitMeasurement: String,
    val price: String, val rawPrice: Double, val rawQuantity: Double,
    val rawDiscount: Double, val available: Boolean, val unitPrice: String,
    val rawUnitPrice: Double
) {
    /**
     * Shows only five fields, leaving out images, descriptions and raw numbers.
     */
    override fun toString(): String {
        return "ProductUIModel(id='$id', name='$name', quantity='$quantity', " +
                "price='$price', unitPrice='$unitPrice')"
    }
}
