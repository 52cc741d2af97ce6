package searchdata

import cart.BasketProduct

/**
 * The products a search found, with the products in the cart, so each result can show how many of
 * it the cart holds.
 */
data class ProductsAndCart(
    val searchProducts: List<Any>,
    val cartProducts: List<BasketProduct>
)
