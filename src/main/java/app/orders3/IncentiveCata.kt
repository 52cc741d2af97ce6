/*
 * Describes one incentive with its texts, a trait with its value, a target and bonus figures,
 * including a maximum and the amount achieved.
 */
package app.orders3

data class IncentiveCata(
    @JvmField val name: String,
    val shortDescription: String,
    @JvmField val description: String,
    val trait: String,
    @JvmField val maxBonus: Double,
    val bonus: Double,
    val targetValue: Double,
    val bonusAchieved: Double,
    val traitValue: Double
)
