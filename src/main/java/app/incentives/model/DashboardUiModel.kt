/*
 * Dashboard screen state: loading flag, selected day, week, and week label.
 */
package app.incentives.model

data class DashboardUiModel(
  val isLoading: Boolean = false,
  val selectedEarningDayUiModel: EarningDayUiModel? = null,
  val week: WeekUiModel? = null,
  val weekOfYear: String? = null
)
