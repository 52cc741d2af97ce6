/*
 * Holds total earnings text and incentive entries; closed-order earnings default to empty yet
 * visible.
 */
package app.orders

import java.io.Serializable

data class GoalsDataUi(
    val totalEarnings: String,
    val totalEarningsClosedOrder: String = "",
    val showTotalEarningsClosedOrder: Boolean = true,
    val incentives: List<IncentiveUi>,
    val enable: Boolean = false
) : Serializable
