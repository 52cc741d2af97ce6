/*
 * Implements FeedbackRepository over FeedbackApi. One method requests feedback reasons in a
 * language chosen from the default locale. The other sends an order's delivery and order feedback.
 * Apart from the api, the class holds no state, so the two calls can be made in any order.
 */
package app.orders.repository

import app.orders.network.FeedbackApi
import app.orders3.FeedbackData
import app.orders3.FeedbackReasons
import com.jalridor.orders.entities.data.SendFeedbackBody
import config.Languages
import domain.FeedbackRepository
import er.b_2
import er.q_2
import app.auth.callbacks.CallbackDispatcher as FeedbackReasonsMapper
import java.util.Locale

internal class FeedbackRepositoryImpl(
    private val api: FeedbackApi
) : FeedbackRepository {

    override fun fetchFeedbackReasons(): q_2<FeedbackReasons> {
        // When the default locale's toString() is in Languages.SUPPORTED it is sent as is; any
        // other locale falls back to es_CO. For example, a default of fr_FR sends es_CO unless
        // fr_FR is listed.
        val language = when {
            Locale.getDefault().toString() in Languages.SUPPORTED -> Locale.getDefault().toString()
            else -> "es_CO"
        }
        return api.fetchFeedbackReasons(language).n(FeedbackReasonsMapper(this, 26))
    }

    override fun sendFeedback(clOrderNumber: String, feedbackData: FeedbackData): b_2 {
        return api.rateOrder(
            clOrderNumber,
            SendFeedbackBody(
                feedbackData.delivery?.let { SendFeedbackBody.Delivery(
                    it.details,
                    it.rating,
                    it.totalRating,
                    it.reasons
                ) },
                feedbackData.order?.let { SendFeedbackBody.Order(
                    it.details,
                    it.rating,
                    it.totalRating,
                    it.reasons
                ) }
            )
        )
    }
}
