package cart

/**
 * The cart the basket works on, known by its uuid; products stays empty until a response lists
 * them.
 */
data class ProductsPageResponse @JvmOverloads constructor(
    val uuid: String,
    val products: List<BasketProduct> = emptyList()
)
