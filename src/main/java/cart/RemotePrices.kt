package cart

/**
 * The cart's totals as the server sends them under "prices"; amounts are Double.
 */
data class RemotePrices(
    val clientPayment: Double,
    val discount: Double,
    val earnings: Double,
    val leadPayment: Double,
    val savings: Double,
    val subtotal: Double
)
