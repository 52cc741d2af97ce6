/*
 * Click callback that passes the order status's name to the holder's clickListener and does
 * nothing when that listener is null.
 */
package app.orders.view

import android.view.View
import app.orders3.OrderStatus2
import kotlin.jvm.internal.Lambda

class DisclaimerClickHandler(
    val viewHolder: OrderDisclaimerViewHolder,
    val item: OrderStatus2
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        viewHolder.clickListener?.invoke(item.name)
    }
}
