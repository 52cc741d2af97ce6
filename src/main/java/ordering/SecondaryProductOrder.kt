package ordering

import cart.BasketProduct

/**
 * Second sort key of the products in the cart, for products of the same name: their purchase type.
 */
object SecondaryProductOrder : (BasketProduct) -> Comparable<*>? {
    override fun invoke(product: BasketProduct): Comparable<*>? = product.purchaseType
}
