/*
 * Product entry listed in RemoteBasket, carrying quantity, finalPrice, unitPrice and the min, max
 * and step values as Doubles, along with display text.
 */
package cart

data class RemoteProduct(
    val uuid: String,
    val name: String,
    val image: String,
    val quantity: Double,
    val finalPrice: Double,
    val purchaseType: String,
    val unitOfMeasure: String,
    val min: Double,
    val max: Double,
    val step: Double,
    val unitPrice: Double,
    val shortDescription: String
)
