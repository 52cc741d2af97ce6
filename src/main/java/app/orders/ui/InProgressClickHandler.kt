/*
 * Forwards a click on an in-progress row to the adapter's listener as an InProgressOrderItem. The
 * item is read at the holder's current position, and clicks on unbound holders are ignored.
 */
package app.orders.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.orders5.OrdersHistoryItem

class InProgressClickHandler(
    private val holder: OrderHistoryAdapter.InProgressOrderViewHolder,
    private val adapter: OrderHistoryAdapter,
) : (View) -> Unit {
    override fun invoke(@Suppress("UnusedParameter") unused: View) {
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val item = adapter.itemAt(holder.bindingAdapterPosition)
            adapter.onClickListener.onInProgressOrderClick(item as OrdersHistoryItem.InProgressOrderItem)
        }
    }
}
