/*
 * Wraps the name of one incentive listed in OrderIncentives.
 */
package app.incentives2

data class DailyIncentive(val name:String)
