/*
 * Click handler that picks a listener call by order status: Dispatched calls onStockOutsClick,
 * Delivered calls onCommunityOrderClick, and any other status does nothing.
 */
package app.orders.ui

import android.view.View
import app.orders.OrderStatus
import app.orders5.OrderItemUiModel.CommunityLeaderOrderItemUiModel

class OrderActionClick(
    private val action: OrderStatus,
    private val owner: ActiveOrdersAdapter,
    private val item: CommunityLeaderOrderItemUiModel
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (action == OrderStatus.Dispatched) {
            owner.onClickListener.onStockOutsClick(item)
        } else if (action == OrderStatus.Delivered) {
            owner.onClickListener.onCommunityOrderClick(item)
        }
    }
}
