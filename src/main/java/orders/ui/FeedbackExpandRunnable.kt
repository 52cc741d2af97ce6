/*
 * Expands exactly one of the two feedback items from the activity's selected target: the second
 * for ORDER, the first for DELIVERY, and both collapse for any other value.
 */
package orders.ui

import com.jalridor.orders.FeedbackActivity

class FeedbackExpandRunnable(private val feedbackActivity: FeedbackActivity) : Runnable {
    override fun run() {
        feedbackActivity.binding.secondFeedbackItem.setExpanded(feedbackActivity.selectedTarget == FeedbackActivity.FeedbackTarget.ORDER)
        feedbackActivity.binding.firstFeedbackItem.setExpanded(feedbackActivity.selectedTarget == FeedbackActivity.FeedbackTarget.DELIVERY)
    }
}
