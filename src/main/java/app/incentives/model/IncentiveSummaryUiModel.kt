/*
 * Incentive summary state: total earnings text and banner visibility, rain animation flag, and
 * optional weekly and daily data.
 */
package app.incentives.model

data class IncentiveSummaryUiModel(
  val totalEarnings: String = "",
  val isTotalEarningsBannerVisible: Boolean = false,
  val showRainAnimation: Boolean = false,
  val weeklyIncentiveData: WeeklyIncentivesUiModel? = null,
  val dailyIncentiveData: DailyIncentiveUiData? = null
)
