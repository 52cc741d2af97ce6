/*
 * Creates the "stockout" intent holding the order number and an optional status under snake_case
 * keys.
 */
package app.navigation

import android.content.Intent
import app.orders3.OrderStatus
import app.session2.IntentFactory

class StockoutRoute(private val intentFactory: IntentFactory) :
    (String, OrderStatus?) -> Intent {

    override fun invoke(clOrderNumber: String, orderStatus: OrderStatus?): Intent =
        intentFactory.createIntent("stockout")
                .apply {
                    putExtra("cl_order_number", clOrderNumber)
                    // A null orderStatus is still put, so readers find the key with a null value.
                    putExtra("cl_order_status", orderStatus)
                }
}
