package search2

/**
 * One product row of the search results, as the list shows it: texts ready to display, the
 * quantity already in the cart and whether the product can be added.
 */
data class Product(
    val productId: String,
    val identifier: String,
    val name: String,
    val brand: String,
    val sku: String,
    val size: String,
    val description: String,
    val imageUrl: String,
    val quantity: String,
    val unitOfMeasurement: String,
    val isInCart: Boolean,
    val isAvailable: Boolean,
    val showDelete: Boolean
)
