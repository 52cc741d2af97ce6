/*
 * A week's incentives between start and end strings, with total bonus achieved and a Double
 * applicable total.
 */
package app.incentives2

data class WeeklyIncentivesDetail(
             val start:String,
             val end:String,
             val totalBonusAchieved:Double,
             val applicableTotal:Double,
             val incentives:List<app.incentives2.WeeklyIncentiveDetail>)
