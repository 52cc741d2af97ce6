package ui

/**
 * The code given for an order, with the numbers of the leader's order and of the client's order it
 * belongs to.
 */
data class AttributionCodeResult(
    val communityLeaderOrderNumber: String,
    val endUserOrderNumber: String,
    val code: String
)
