/*
 * Callback for pending order items that ignores its argument and does nothing.
 */
package app.orders.ui

import app.orders5.PendingOrderItemUiModel

object NoOpOrderLambda1 : (PendingOrderItemUiModel) -> Unit {
    override fun invoke(
        @Suppress("UnusedParameter") uiModel: PendingOrderItemUiModel,
    ) = Unit
}
