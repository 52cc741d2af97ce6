/*
 * Basket totals, status, optional coupon and warnings, without the product list.
 */
package cart

import app.optional.Option

data class BasketPricesInfo(
    val prices: BasketPrices,
    val status: String,
    val couponCode: Option<String>,
    val warnings: List<BasketWarning>
)
