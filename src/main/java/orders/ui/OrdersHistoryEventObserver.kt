package orders.ui

import com.google.android.material.snackbar.Snackbar
import com.jalridor.orders.OrdersHistoryActivity
import app.orders5.OrdersEvent as OrdersHistoryEvent

/**
 * Handles events for OrdersHistoryActivity.
 */
class OrdersHistoryEventObserver(
    private val activity: OrdersHistoryActivity
) : (OrdersHistoryEvent) -> Unit {

    /**
     * Shows errors and updates the loading state.
     * @param event An event responsible for the UI with the [OrdersHistoryActivity].
     */
    override fun invoke(event: OrdersHistoryEvent) {
        when (event) {
            is OrdersHistoryEvent.ShowErrorEvent -> {
                Snackbar.make(
                    activity.binding.rootLayout,
                    event.errorMessage,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is OrdersHistoryEvent.IsFetchingDataEvent -> {
                // The scroll listener reads this flag. Clearing it here lets the next page be
                // requested.
                activity.isLoading = event.isFetchingData
            }
            else -> Unit
        }
    }
}
