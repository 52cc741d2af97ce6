/*
 * Reacts to loading one week of incentive details for the host dashboard view model. apply turns
 * an IncentivesDetailForWeek into a WeekUiModel through the view model's weekMapper, and accept
 * takes an error from the same load. An EmptyIoException yields a ShowMessageEffect with the
 * connection_error string, and a ServerException yields one with its own message. Any other error
 * is only logged, and in all three cases the ui state is then rewritten with loading false.
 */
package earn.ui;

import androidx.lifecycle.v_2;

import app.error.EmptyIoException;
import app.incentives.model.HostDashboardUiModel;
import app.incentives.model.WeekUiModel;
import app.incentives2.IncentivesDetailForWeek;
import com.jalridor.android.R;
import com.jalridor.earn.HostDashboardViewModel;
import networkerror.ServerException;

public final /* synthetic */ class HostDashboardHandler implements hr.g_2, hr.d_2 {
    public final /* synthetic */ HostDashboardViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        if (error instanceof EmptyIoException) {
            com.bumptech.glide.f_2.N(this.viewModel.uiEvent, new EarnEffect.ShowMessageEffect(this.viewModel.resources.getString(R.string.connection_error)));
        } else if (error instanceof ServerException) {
            com.bumptech.glide.f_2.N(this.viewModel.uiEvent, new EarnEffect.ShowMessageEffect(((ServerException) error).getMessage()));
        } else {
            this.viewModel.logger.logError("HostDashboardViewModel getIncentivesDetailForWeek", error);
        }
        // Leave the loading state whatever the error was
        v_2<HostDashboardUiModel> state = this.viewModel.mutableUiState;
        HostDashboardUiModel current = (HostDashboardUiModel) this.viewModel.uiState.d();
        // With no current state, null is written instead of a copy.
        state.j(current != null ? HostDashboardUiModel.withLoading(current, false) : null);
    }

    @Override
    public final Object apply(Object obj) {
        WeekUiModel week = this.viewModel.weekMapper.transform((IncentivesDetailForWeek) obj);
        return week;
    }

    public HostDashboardHandler(HostDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
