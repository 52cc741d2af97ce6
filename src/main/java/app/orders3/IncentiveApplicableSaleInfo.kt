/*
 * Pairs an order number with a total bonus figure and a list of incentive entries.
 */
package app.orders3

data class IncentiveApplicableSaleInfo(
    val orderNumber: String,
    val totalBonusAchieved: Double,
    val incentives: List<IncentiveCata>
)
