/*
 * Click handler that passes its availability item to the owning RestockProductAdapter's
 * onProductClick, ignoring the clicked view.
 */
package app.orders.ui

import android.view.View
import app.orders.OrderProductAvailability

class OrderItemClick(
    private val owner: RestockProductAdapter,
    private val item: OrderProductAvailability
) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.onProductClick(item)
    }
}
