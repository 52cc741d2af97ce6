package incentivedata

/**
 * One goal incentive as the goals progress view reads it. Every bonusStep earned takes the goal
 * goalStep further, up to maxBonus; type is the key of the goal's GoalType.
 */
data class IncentiveData(
    val id: String,
    val title: String,
    val description: String,
    val type: String,
    val goalValue: Double,
    val goalStep: Double,
    val bonusStep: Double,
    val maxBonus: Double,
    val earnedBonus: Double
)
