/*
 * Serializable host dashboard state holding week data and back and next enable flags; the
 * companion gives Java callers a copy that changes only loading, without restating the other
 * fields.
 */
package app.incentives.model

import java.io.Serializable

data class HostDashboardUiModel(
  val isLoading: Boolean = false,
  val calendarLabel: String = "",
  val weekOfYear: String? = null,
  val weekUiModel: WeekUiModel? = null,
  val nextEnabled: Boolean = false,
  val backEnabled: Boolean = false
) : Serializable {
  companion object {
    /** A copy of model with only the loading flag changed. */
    @JvmStatic
    fun withLoading(model: HostDashboardUiModel, isLoading: Boolean): HostDashboardUiModel =
      model.copy(isLoading = isLoading)
  }
}
