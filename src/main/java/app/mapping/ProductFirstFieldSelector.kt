/*
 * Picks a basket product's uuid, returned as an untyped Any?.
 */
package app.mapping

import cart.BasketProduct

object ProductFirstFieldSelector : (BasketProduct) -> Any? {
  override fun invoke(it: BasketProduct): Any? = it.uuid
}
