package app.incentives.model

import java.io.Serializable

/**
 * Implements java.io.Serializable, so EarningDayUiModel, held in data, must be serializable too.
 */
data class WeekUiModel(
    val startDay: String,
    val endDay: String,
    val upperBar: Double,
    val midBar: Double,
    val midBarFormattedValue: String,
    val upperBarFormattedValue: String,
    val totalWeekValue: String,
    val data: List<EarningDayUiModel>?,
    val year: String,
    val week: String,
    val previousWeek: String?,
    val nextWeek: String?,
    val defaultSelectedDay: Int,
    val isNoEarningsViewVisible: Boolean,
    val isChartHelpLabelVisible: Boolean
) : Serializable {
    /** The week of the year, under the name the dashboard's state observer reads. */
    val weekNumber: String
        get() = week
}
