package app.orders.usecases

import app.contract.Mapper
import app.orders3.FeedbackReasons
import domain.FeedbackRepository
import er.l_2

/**
 * The reasons a leader may pick when rating an order's delivery and the order itself.
 */
class FeedbackReasonsUseCase(private val feedbackRepository: FeedbackRepository) : Mapper<Unit, FeedbackReasons>() {

    override fun map(input: Unit): l_2<FeedbackReasons> = l_2.from(feedbackRepository.fetchFeedbackReasons().toObservable())
}
