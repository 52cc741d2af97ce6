/*
 * Maps integers to lists of key and label reasons, kept separately for delivery feedback and for
 * order feedback.
 */
package app.orders3

data class FeedbackReasons(
    @JvmField val delivery: Map<Int, List<DeliveryReason>>,
    @JvmField val order: Map<Int, List<OrderReason>>
) {
    data class DeliveryReason(val key: String, val label: String)
    data class OrderReason(val key: String, val label: String)
}
