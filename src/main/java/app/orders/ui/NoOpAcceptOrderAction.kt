package app.orders.ui

import app.orders5.PendingOrderItemUiModel

/**
 * Shared do-nothing callback, used as PendingOrderAdapter's default accept handler.
 */
internal object NoOpAcceptOrderAction : (PendingOrderItemUiModel) -> Unit {
    override fun invoke(it: PendingOrderItemUiModel) {}
}
