/*
 * Turns UI events from the community leader order detail screen into navigation, a snackbar or an
 * Intercom carousel. It acts directly on the hosting activity's intent resolver, binding and order
 * number. Events not matched below are ignored.
 */
package orders.ui

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import com.jalridor.orders.CommunityLeaderOrderDetailActivity
import com.jalridor.orders.FeedbackActivity
import app.orders5.UiEvent
import io.intercom.android.sdk.Intercom

class CommunityLeaderEventHandler(private val activity: CommunityLeaderOrderDetailActivity) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        when (event) {
            is UiEvent.NoDataEvent -> {
                // When there is no data, this screen is replaced. Home opens on its catalog item,
                // and the feedback screen is started after it, so with default launch modes
                // feedback sits on top. finish then removes this activity from the back stack.
                val intent = activity.intentResolver.createIntent("home")
                intent.putExtra("fragmentItem", "catalogItem")
                activity.startActivity(intent)
                val orderNumber: String =
                    activity.orderNumber ?: ""
                val feedbackIntent =
                    Intent(activity, FeedbackActivity::class.java)
                feedbackIntent.putExtra("orderNumber", orderNumber)
                activity.startActivity(feedbackIntent)
                activity.finish()
            }
            is UiEvent.ShowErrorEvent -> {
                Snackbar.make(
                    activity.binding.container,
                    event.errorMessage,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is UiEvent.OpenIntercomCarousel -> {
                // A null carousel id shows nothing.
                event.carouselId?.let {
                    Intercom.client().displayCarousel(it)
                }
            }

            else -> {}
        }
    }
}
