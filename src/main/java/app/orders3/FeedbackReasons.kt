package app.orders3

/**
 * Reasons are grouped by integer key; a missing key gives null from get.
 */
data class FeedbackReasons(
    val delivery: Map<Int, List<Delivery>>,
    val order: Map<Int, List<Order>>
) {
    data class Delivery(val key: String, val label: String)
    data class Order(val key: String, val label: String)
}
