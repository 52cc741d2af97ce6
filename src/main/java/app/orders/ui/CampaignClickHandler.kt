/*
 * Forwards a click on a campaign row to the adapter's listener. It looks up the item at the
 * holder's current position and ignores clicks while the holder is unbound.
 */
package app.orders.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.orders5.OrdersHistoryItem

class CampaignClickHandler(
    private val holder: OrderHistoryAdapter.CampaignViewHolder,
    private val adapter: OrderHistoryAdapter,
) : (View) -> Unit {
    override fun invoke(@Suppress("UnusedParameter") unused: View) {
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val item = adapter.itemAt(holder.bindingAdapterPosition)
            adapter.onClickListener.onCampaignClick(item as OrdersHistoryItem.CampaignItem)
        }
    }
}
