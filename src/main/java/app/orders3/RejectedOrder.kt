package app.orders3

/**
 * Data class, so two rejected orders are equal when both number and client name match.
 */
data class RejectedOrder(
    val orderNumber: String,
    val clientName: String,
)
