/*
 * Combines total earnings with order and weekly incentive sections, either possibly null.
 */
package app.incentives2

data class IncentivesSummary(val totalEarnings:Double,
                     val orderIncentives: OrderIncentives?,
                     val weeklyIncentives:WeeklyIncentivesDetail?
   )
