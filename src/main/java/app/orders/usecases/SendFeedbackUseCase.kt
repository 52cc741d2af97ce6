package app.orders.usecases

import android.support.v4.media.Mapper
import app.orders3.FeedbackData
import domain.FeedbackRepository
import er.b_2

/**
 * Sends the leader's rating of an order: the input is the pair of the community leader's order
 * number and the feedback.
 */
class SendFeedbackUseCase(private val feedbackRepository: FeedbackRepository) : Mapper() {

    override fun m0(input: Any?): b_2 {
        val (orderNumber, feedback) = input as Pair<*, *>
        return feedbackRepository.sendFeedback(orderNumber as String, feedback as FeedbackData)
    }
}
