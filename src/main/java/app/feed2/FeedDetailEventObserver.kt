/*
 * Turns DirectSaleEvent values into UI effects on the detail fragment it holds: a close dismisses
 * the fragment, a share starts the event's intent, and the three error cases each show a long
 * toast. Because it implements the function type, it can be passed wherever a (DirectSaleEvent) ->
 * Unit callback is expected.
 */
package app.feed2

import android.widget.Toast
import com.jalridor.android.R
import app.callbacks.DirectSaleEvent

class FeedDetailEventObserver(
    private val feedDetail: FeedDetailFragment
) : (DirectSaleEvent) -> Unit {

    override fun invoke(event: DirectSaleEvent) {
        when (event) {
            is DirectSaleEvent.CloseEvent -> feedDetail.dismiss()
            is DirectSaleEvent.ShareEvent -> {
                feedDetail.startActivity(event.intent)
            }
            is DirectSaleEvent.DirectSaleError -> {
                // Only this case shows text carried by the event; the reset and reload cases show
                // fixed string resources.
                Toast.makeText(feedDetail.context, event.message, Toast.LENGTH_LONG)
                    .show()
            }
            is DirectSaleEvent.ResetEvent -> {
                Toast.makeText(
                    feedDetail.context,
                    R.string.direct_sale_send_already_shared_error,
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            DirectSaleEvent.ReloadEvent -> {
                Toast.makeText(
                    feedDetail.context,
                    R.string.direct_sale_send_no_clients_error,
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }
}
