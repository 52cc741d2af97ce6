/*
 * Holds feedback split into optional delivery and order parts, each with a rating, its total
 * scale, optional details and optional reason strings.
 */
package app.orders3

data class FeedbackData(
    val delivery: Delivery?, val order: Order?
) {
    data class Delivery(
        val details: String?,
        val rating: Int,
        val totalRating: Int,
        val reasons: List<String>?
    )

    data class Order(
        val details: String?,
        val rating: Int,
        val totalRating: Int,
        val reasons: List<String>?
    )
}
