package app.orders.ui

import app.orders5.PendingOrderItemUiModel

/**
 * Shared do-nothing callback, used as PendingOrderAdapter's default order-click handler.
 */
internal object NoOpOrderAction : (PendingOrderItemUiModel) -> Unit {
    override fun invoke(it: PendingOrderItemUiModel) {}
}
