/*
 * Holds the display values for one incentive, including its bonus entries as BonusUi; every field
 * is required, and it is Serializable.
 */
package app.orders

import java.io.Serializable

data class IncentiveUi(
    val name: String,
    val shortDescription: String,
    val description: String,
    val icon: Int,
    val traitLabel: String,
    val targetLabel: String,
    val enable: Boolean,
    val maxBonus: String,
    val earnedBonus: String,
    val bonus: List<BonusUi>,
    val textColor: Int,
    val bonusAchieved: String,
    val type: String
) : Serializable
