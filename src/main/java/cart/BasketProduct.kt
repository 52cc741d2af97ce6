/*
 * Immutable cart line that holds a product's display text, quantity, prices and min, max and step
 * values.
 */
package cart

data class BasketProduct(
    val uuid: String,
    val name: String,
    val image: String,
    val shortDescription: String,
    val priceWithUnitMeasurement: String,
    val quantity: Double,
    val price: Double,
    val purchaseType: String,
    val unitOfMeasure: String,
    val min: Double,
    val max: Double,
    val step: Double,
    val unitPrice: Double
) {
    /**
     * Returns a new copy where only quantity differs; the original instance stays unchanged.
     */
    fun withQuantity(quantity: Double) = copy(quantity = quantity)
}
