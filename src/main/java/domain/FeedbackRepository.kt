package domain

import app.orders3.FeedbackData
import app.orders3.FeedbackReasons
import er.b_2
import er.q_2

/**
 * The reasons a leader may give when rating an order, and the sending of that rating.
 */
interface FeedbackRepository {

    fun fetchFeedbackReasons(): q_2<FeedbackReasons>

    fun sendFeedback(clOrderNumber: String, feedbackData: FeedbackData): b_2
}
