package productevents

import cart.BasketProduct

/**
 * What the user did with a product in a product list. The cart events carry the product's uuid.
 */
sealed class ProductEvent {
    class AddToCart(@JvmField val product: String) : ProductEvent()

    class UpdateCart(@JvmField val product: String) : ProductEvent()

    /** One less of a product in the cart; it goes to the categories repository. */
    class UpdateCategoryCart(@JvmField val product: String) : ProductEvent()

    class OpenDetail(@JvmField val productId: String) : ProductEvent()

    /** A product was picked from the list. */
    class Selected(@JvmField val product: BasketProduct) : ProductEvent()
}
