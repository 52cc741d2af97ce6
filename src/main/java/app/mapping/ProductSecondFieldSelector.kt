/*
 * Picks a basket product's quantity, returned as an untyped Any?.
 */
package app.mapping

import cart.BasketProduct

object ProductSecondFieldSelector : (BasketProduct) -> Any? {
  override fun invoke(it: BasketProduct): Any? = it.quantity
}
