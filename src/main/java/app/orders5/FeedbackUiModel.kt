/*
 * Immutable feedback screen state: loading and success flags, a first name, and reason lists
 * grouped under integer keys.
 */
package app.orders5

import app.orders3.FeedbackReasons

data class FeedbackUiModel(
    val loading: Boolean = false,
    val isSuccess: Boolean = false,
    val firstName: String = "",
    val orderReasons: Map<Int, List<FeedbackReasons.OrderReason>> = emptyMap(),
    val deliveryReasons: Map<Int, List<FeedbackReasons.DeliveryReason>> = emptyMap()
)
