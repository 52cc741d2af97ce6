/*
 * Three basket amounts held as Double: client payment, discount and subtotal.
 */
package cart

data class BasketPrices(
    @JvmField val clientPayment: Double,
    @JvmField val discount: Double,
    @JvmField val subtotal: Double
)
