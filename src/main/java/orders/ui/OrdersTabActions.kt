/*
 * Callbacks for retrying and for picking an incentive's product availability.
 */
package orders.ui

import app.orders.OrderProductAvailability

interface OrdersTabActions {
    fun onRetry()

    fun onIncentiveSelected(item: OrderProductAvailability)
}
