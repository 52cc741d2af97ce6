/*
 * Forwards a selected product availability to the fragment's host activity when it implements
 * OrdersTabActions. Otherwise the selection is dropped.
 */
package orders.ui

import app.orders.OrderProductAvailability

class OrderAvailabilityHandler(private val fragment: RestockProductSelectionFragment) :
    (OrderProductAvailability) -> Unit {
    override fun invoke(orderProductAvailability: OrderProductAvailability) {
        (fragment.activity as? OrdersTabActions)
            ?.onIncentiveSelected(orderProductAvailability)
    }
}
