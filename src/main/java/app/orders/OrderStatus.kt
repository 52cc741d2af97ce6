/*
 * Maps each of four order states to a label resource, the name of the matching
 * app.orders3.OrderStatus enum constant and an optional action label resource.
 */
package app.orders

import androidx.annotation.StringRes
import com.jalridor.android.R

/**
 * statusName is the enum constant's name, so it equals that enum's name() for the same state;
 * actionLabelRes is null for Open and Closed and set only for Dispatched and Delivered.
 */
sealed class OrderStatus(@StringRes val labelRes: Int, val statusName: String, @StringRes val actionLabelRes: Int?) {

    object Open : OrderStatus(R.string.cl_order_open_status_label, app.orders3.OrderStatus.OPEN.name, null)
    object Closed : OrderStatus(R.string.cl_order_closed_status_label, app.orders3.OrderStatus.CLOSED.name, null)
    object Dispatched : OrderStatus(
        R.string.cl_order_dispatched_status_label,
        app.orders3.OrderStatus.DISPATCHED.name,
        R.string.cl_order_dispatched_action_label
    )

    object Delivered : OrderStatus(
        R.string.cl_order_delivered_status_label,
        app.orders3.OrderStatus.DELIVERED.name,
        R.string.cl_order_delivered_action_label
    )

    companion object {
        /**
         * Built eagerly, in declaration order.
         */
        val statuses = listOf(Open, Closed, Dispatched, Delivered)
    }
}
