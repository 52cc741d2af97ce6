/*
 * Holds an order's monetary amounts as Double values, without currency.
 */
package app.model.checkout

data class OrderTotals(
  val clientPayment: Double,
  val discount: Double,
  val earnings: Double,
  val leadPayment: Double,
  val subtotal: Double
)
