/*
 * Turns each map value into one hv.c0_2.u0 result built from uuid, quantity and note, and ignores
 * the keys.
 */
package app.basket

import cart.BasketProduct

object ProductValueMapper : (Map<String, BasketProduct>) -> List<Any?> {
    override fun invoke(products: Map<String, BasketProduct>): List<Any?> =
        products.values.map { hv.c0_2.u0("", it.uuid, it.quantity, it.note) }
}
