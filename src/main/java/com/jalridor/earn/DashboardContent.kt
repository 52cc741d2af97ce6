/*
 * Builds the dashboard's Compose content: it passes the selected earning day and week from the
 * current state, both null while the state is null, plus five view model callbacks.
 */
package com.jalridor.earn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dashboard.EarnGoalsContent
import app.incentives.model.DashboardUiModel

internal fun dashboardContent(
  fragment: DashboardFragment,
  uiState: State<DashboardUiModel?>
): @Composable () -> Unit = {
  EarnGoalsContent(
    uiState.value?.selectedEarningDayUiModel,
    uiState.value?.week,
    fragment.viewModel::openHelpCarousel,
    fragment.viewModel::onLearnHowToWinClick,
    fragment.viewModel::onGetClientClick,
    fragment.viewModel::onAchieveCategoryGoalClick,
    fragment.viewModel::onAchieveWeeklyGoalClick
  )
}
