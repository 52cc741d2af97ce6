/*
 * Click handler that passes the whole community leader order item to the listener's onCopyOrder,
 * ignoring the clicked view.
 */
package app.orders.ui

import android.view.View
import app.orders5.OrderItemUiModel.CommunityLeaderOrderItemUiModel

class ViewOrderClick(
    private val owner: ActiveOrdersAdapter,
    private val item: CommunityLeaderOrderItemUiModel
) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.onClickListener.onCopyOrder(item)
    }
}
