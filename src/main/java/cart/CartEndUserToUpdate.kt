/*
 * Every field has a default, so CartEndUserToUpdate() gives no products and a null coupon and
 * hash.
 */
package cart

data class CartEndUserToUpdate(
    val products: List<CartEndUserProduct> = listOf(),
    val couponCode: String? = null,
    val uniqueHash: String? = null
)
