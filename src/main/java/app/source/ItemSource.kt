/*
 * Declares how checkout data is observed for an order or a single item id, and how an item is
 * removed.
 */
package app.source

import app.model.checkout.CheckoutInfo
import app.model.checkout.OrderModel
import er.b_2
import er.q_2

interface ItemSource {

    fun observeItems(checkoutInfo: OrderModel): q_2<CheckoutInfo>

    fun observeItem(itemId: String): q_2<CheckoutInfo>

    fun removeItem(itemId: String): b_2
}
