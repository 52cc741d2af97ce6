/*
 * Basket snapshot with products, price totals, status text, optional coupon, warnings and a
 * pending-update flag.
 */
package cart

import app.optional.Option

data class BasketInfo(
    @JvmField val products: List<BasketProduct>,
    @JvmField val prices: BasketPrices,
    @JvmField val status: String,
    @JvmField val couponCode: Option<String>,
    val warnings: List<BasketWarning>,
    @JvmField val updatePending: Boolean
)
