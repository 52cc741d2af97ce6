package ordering

import cart.BasketProduct

/**
 * First sort key of the products in the cart: their name.
 */
object PrimaryProductOrder : (BasketProduct) -> Comparable<*>? {
    override fun invoke(product: BasketProduct): Comparable<*>? = product.name
}
