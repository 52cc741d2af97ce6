/*
 * Handles a click on the feedback submit view. It validates both feedback items and builds order
 * and delivery feedback from their data. It then tracks two analytics events and chains three
 * repository calls into one completable. Before the request it sets loading on the view model's
 * feedbackState. It then subscribes an observer built from a result consumer and a loading
 * consumer, and hands that observer to the view model's disposables.
 */
package orders.ui

import android.view.View
import app.orders3.FeedbackData
import app.orders3.FeedbackReasons
import app.orders7.FeedbackLoadingConsumer
import app.orders7.FeedbackResultConsumer
import com.jalridor.orders.FeedbackActivity
import lr.f_2
import orderevents.OrderEvent
import java.util.Objects

class FeedbackSubmitHandler(
    private val activity: FeedbackActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Both views are checked so that each one can report its own state
        if (activity.binding.secondFeedbackItem.validateDetails() or
            activity.binding.firstFeedbackItem.validateDetails()
        ) return
        activity.viewModel.run {
            val orderNumber = activity.intent.extras?.getSerializable("orderNumber") as String
            val orderData = activity.binding.secondFeedbackItem.data
            val deliveryData = activity.binding.firstFeedbackItem.data
            feedbackState.value = feedbackState.value?.copy(loading = true)

            // A missing state or reason list counts as 1. For example, four orderReasons give
            // totalRating 4.
            val orderReasonsCount = feedbackState.value?.orderReasons?.size ?: 1
            val deliveryReasonsCount = feedbackState.value?.deliveryReasons?.size ?: 1

            // Each item's data triple holds rating, reasons and details in first, second and
            // third. A rating of 0 leaves that part of the feedback null.
            val order = if (orderData.first != 0)
                FeedbackData.Order(
                    details = orderData.third,
                    rating = orderData.first,
                    reasons = orderData.second,
                    totalRating = orderReasonsCount
                ) else null
            val delivery = if (deliveryData.first != 0)
                FeedbackData.Delivery(
                    details = deliveryData.third,
                    rating = deliveryData.first,
                    reasons =
                    deliveryData.second,
                    totalRating = deliveryReasonsCount
                ) else null
            val data = FeedbackData(delivery, order)

            // Both events are tracked even when a part is null, and they report rating 0 in that
            // case.
            analytics.track(
                OrderEvent.OrderFeedbackSaved(
                    orderId = orderNumber,
                    type = "delivery",
                    rating = delivery?.rating ?: 0
                )
            )

            analytics.track(
                OrderEvent.OrderFeedbackSaved(
                    orderId = orderNumber,
                    type = "order",
                    rating = order?.rating ?: 0
                )
            )

            // The order number and feedback go to userRepository as a Pair, and the feedback and
            // settings repositories are each called with Unit.
            val completable = userRepository.m0(Pair(orderNumber, data))
                .f(feedbackRepository.m0(Unit))
                .f(settingsRepository.m0(Unit))
                .v(`as`.a_2.b)
            val scheduler = dr.b_2.a()
            val observer = f_2(FeedbackResultConsumer(this, 2), FeedbackLoadingConsumer(this))
            Objects.requireNonNull(observer, "observer is null")
            // Results are delivered on the given scheduler
            try {
                // A NullPointerException is rethrown unchanged, and any other throwable is passed
                // to the wrapping call below before being thrown.
                completable.e(mr.i_2.a_2(observer, scheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw android.support.v4.media.a_2.c(
                    e, e, "Actually not, but can't pass out an exception otherwise...", e
                )
            }
            disposables.b(observer)
        }
    }
}
