/*
 * Shows the activity's button and selects ORDER, the target FeedbackExpandRunnable reads to expand
 * the second feedback item.
 */
package orders.ui

import android.view.View
import com.jalridor.orders.FeedbackActivity

class ShowOrderFeedbackAction(private val feedbackActivity: FeedbackActivity) : () -> Unit {
    override fun invoke() {
        feedbackActivity.apply {
            binding.button.visibility = View.VISIBLE
            selectedTarget = FeedbackActivity.FeedbackTarget.ORDER
        }
    }
}
