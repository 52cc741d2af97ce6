/*
 * One weekly incentive: nullable applicable total, type and achieved bonus, plus traitValue,
 * Definition and CurrentTier.
 */
package app.incentives2

data class WeeklyIncentiveDetail(
    val applicableTotal:Float?,
    val type:String?,
    val traitValue:Double,
    val bonusAchieved:Int?,
    val definition: app.incentives2.Definition,
    val currentTier: app.incentives2.CurrentTier)
