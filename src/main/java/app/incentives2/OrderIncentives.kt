/*
 * Lists daily incentives together with a maximum bonus and a Long time to cutoff.
 */
package app.incentives2

data class OrderIncentives(
    val maxBonus: Double,
     val timeToCutoff: Long,
    val incentives: List<DailyIncentive>)
