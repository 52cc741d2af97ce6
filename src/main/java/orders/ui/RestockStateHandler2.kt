/*
 * Handles catalog UI events for RestockActivity. A message becomes an error snackbar. A created
 * restock is tracked, the progress bar is hidden, and the confirmation screen is started with the
 * order as an extra. An Intercom carousel opens only when its id is non-null, and any other event
 * is ignored.
 */
package orders.ui

import android.content.Intent
import androidx.core.view.isVisible
import com.jalridor.orders.RestockActivity
import com.jalridor.orders.RestockConfirmationActivity
import app.orders7.CatalogUiEvent
import io.intercom.android.sdk.Intercom
import orderevents.OrderEvent
import app.ui.util.showErrorSnackbar

class RestockStateHandler2(
    private val activity: RestockActivity
) : (CatalogUiEvent) -> Unit {

    override fun invoke(event: CatalogUiEvent) {
        when (event) {
            is CatalogUiEvent.CatalogMessage -> {
                activity.binding.root.showErrorSnackbar(event.message).show()
            }

            is CatalogUiEvent.RestockCreated -> {
                activity.sessionStore.track(OrderEvent.OrdersRestockCreated)
                activity.binding.progressBar.isVisible = false
                val restockOrder = event.restockOrder
                activity.startActivity(
                    Intent(activity, RestockConfirmationActivity::class.java)
                        .putExtra("ARG_RESTOCK_ORDER", restockOrder)
                )
                // Finishing right after starting the confirmation screen removes the restock
                // screen from the back stack, so Back does not return to it.
                activity.finish()
            }

            is CatalogUiEvent.OpenIntercomCarousel -> {
                event.carouselId?.let {
                    Intercom.client().displayCarousel(it)
                }
            }

            else -> Unit
        }
    }
}
