/*
 * Customer name and phone details, optional user hash and coupon, and the chosen products.
 */
package cart

data class BasketEndUser(
    val userName: String,
    val userLastName: String,
    val mobile: String,
    val mobileCountryCode: String,
    val userHash: String?,
    val couponCode: String?,
    val products: List<CartEndUserProduct>
)
