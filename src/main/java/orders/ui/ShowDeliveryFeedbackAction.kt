/*
 * Shows the activity's button and selects DELIVERY, the target FeedbackExpandRunnable reads to
 * expand the first feedback item.
 */
package orders.ui

import android.view.View
import com.jalridor.orders.FeedbackActivity

class ShowDeliveryFeedbackAction(private val feedbackActivity: FeedbackActivity) : () -> Unit {
    override fun invoke() {
        feedbackActivity.apply {
            binding.button.visibility = View.VISIBLE
            selectedTarget = FeedbackActivity.FeedbackTarget.DELIVERY
        }
    }
}
