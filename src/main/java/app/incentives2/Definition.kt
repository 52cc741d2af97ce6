/*
 * Describes an incentive's texts, optional type, target value, and a bonus with its maximum,
 * embedded in WeeklyIncentiveDetail.
 */
package app.incentives2

data class Definition(val name:String,
                      val summary:String,
                      val description:String,
                      val type:String?,
                      val targetValue:Double,
                      val bonus:Float,
                      val maxBonus:Float
                      )
