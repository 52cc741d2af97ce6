package cart

import app.optional.Option

/**
 * couponCode uses Option rather than null for absence.
 */
data class BasketInfo(
    val products: List<BasketProduct>,
    val prices: BasketPrices,
    val status: String,
    val couponCode: Option<String>,
    val warnings: List<BasketWarning>,
    val updatePending: Boolean
)
