package cart

/**
 * The amounts are Double, so sums can drift; for example, 0.1 + 0.2 != 0.3.
 */
data class BasketPrices(
    val clientPayment: Double,
    val discount: Double,
    val subtotal: Double
)
