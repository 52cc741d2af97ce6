/*
 * Click handler that reports the item's order number and current status to the adapter's listener
 * through onStatusChanged, ignoring the clicked view.
 */
package app.orders.ui

import android.view.View
import app.orders5.OrderItemUiModel.CommunityLeaderOrderItemUiModel

class AcceptOrderClick(
    private val owner: ActiveOrdersAdapter,
    private val item: CommunityLeaderOrderItemUiModel
) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.onClickListener.onStatusChanged(item.orderNumber, item.status)
    }
}
