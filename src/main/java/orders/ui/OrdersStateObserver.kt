/*
 * Routes view events from the active orders view model to the fragment: errors go to the shared
 * orders view model, a delivered order opens its feedback screen, and a carousel id opens the
 * Intercom carousel.
 */
package orders.ui

import app.orders5.OrdersViewEvent
import app.orders5.OrdersViewEvent.IsFetchingDataEvent
import app.orders5.OrdersViewEvent.OpenIntercomCarouselEvent
import app.orders5.OrdersViewEvent.OrderDeliveredEvent
import app.orders5.OrdersViewEvent.RaiseErrorEvent
import io.intercom.android.sdk.Intercom

class OrdersStateObserver(private val fragment:OrdersTabFragment) : (OrdersViewEvent) -> Unit{
    override fun invoke(event: OrdersViewEvent) {
        when (event) {
            is RaiseErrorEvent -> {
                fragment.ordersViewModel.onError(event.throwable)
            }
            is IsFetchingDataEvent -> {
                // Overwrites the flag OrdersScrollListener reads, so load-more requests resume
                // once fetching ends.
                fragment.loadingMore = event.isFetchingData
            }
            is OrderDeliveredEvent -> {
                //open feedback activity for this order number
                fragment.startActivity(fragment.openFeedbackAction(event.orderNumber))
            }
            is OpenIntercomCarouselEvent -> {
                // A null carousel id is ignored and nothing opens.
                event.carouselId?.let {
                    Intercom.client().displayCarousel(it)
                }
            }
            else -> Unit
        }
    }

}
