/*
 * Maps pending-orders view events onto actions on the fragment; any event type not listed here is
 * ignored.
 */
package orders.ui

import app.orders4.showCancelConfirmation
import app.orders5.OrdersViewEvent

class PendingOrdersEventHandler(

    private val holder: PendingOrdersFragment,
) : (OrdersViewEvent) -> Unit {

    override fun invoke(event: OrdersViewEvent) {

        when (event) {

            is OrdersViewEvent.IsFetchingDataEvent -> {

                // Feeds the scroll listener's isLoading, so false here lets the next scroll to the
                // end load more.
                holder.loadingMore = event.isFetchingData
            }
            is OrdersViewEvent.RaiseErrorEvent -> {

                // Errors go to the activity-scoped OrdersViewModel, shared with the host activity,
                // not to the fragment's own view model.
                holder.ordersViewModel.onError(event.throwable)
            }
            is OrdersViewEvent.RejectedOrderEvent -> {

                with(event.rejectedOrder) {

                    // Started with plain startActivity, so no result comes back; the fragment's
                    // onResume reloads the list on return.
                    val intent = holder.intentResolver.createIntent("order.rejected")
                    intent.putExtra("orderNumber", orderNumber)
                    intent.putExtra("clientName", clientName)
                    holder.startActivity(intent)
                }
            }
            is OrdersViewEvent.ShowCancelOrderReasonsEvent -> {

                val orderNumber = event.orderNumber
                val reasons = event.cancelOrderReasons

                val context = holder.requireContext()

                // The fragment is passed on, and it implements SupportDialogListener, whose
                // callbacks submit the comment.
                showCancelConfirmation(
                    context,
                    orderNumber,
                    reasons,
                    holder,
                    false,
                )
            }
            else -> Unit
        }
    }
}
