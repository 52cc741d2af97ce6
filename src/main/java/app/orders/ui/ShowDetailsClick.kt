/*
 * Click handler that hands the item's formatted order number to the listener's onCopyText,
 * ignoring the view.
 */
package app.orders.ui

import android.view.View
import app.orders5.OrderItemUiModel.CommunityLeaderOrderItemUiModel

class ShowDetailsClick(
    private val owner: ActiveOrdersAdapter,
    private val item: CommunityLeaderOrderItemUiModel
) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.onClickListener.onCopyText(item.orderNumberFormatted)
    }
}
