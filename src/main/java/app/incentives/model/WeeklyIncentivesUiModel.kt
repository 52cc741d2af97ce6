/*
 * Serializable list of weekly incentives with totals and dates, each defaulting to empty when
 * omitted.
 */
package app.incentives.model

import java.io.Serializable

data class WeeklyIncentivesUiModel(
    val weeklyIncentives: List<WeeklyIncentiveUi> = emptyList(),
    val applicableTotal: String = "",
    val totalBonusAchieved: String = "",
    val startDate: String = "",
    val endDate: String= ""
):Serializable
