/*
 * Finishes the share-catalog action for the weekly incentives details view model. accept passes a
 * Throwable to the view model's onError under the label onShareCatalogClick. run stores a copy of
 * the current ui state built with null and false, or stores null when there is no current state.
 */
package earn.ui;

import androidx.lifecycle.v_2;

import app.incentives.model.WeeklyIncentivesDetailsUiModel;
import com.jalridor.earn.WeeklyIncentivesDetailsViewModel;

public final /* synthetic */ class WeeklyShareHandler implements hr.a_2, hr.d_2 {
    public final /* synthetic */ WeeklyIncentivesDetailsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        this.viewModel.onError("onShareCatalogClick", (Throwable) obj);
    }

    @Override
    public final void run() {
        v_2<WeeklyIncentivesDetailsUiModel> state = this.viewModel.mutableUiState;
        WeeklyIncentivesDetailsUiModel current = (WeeklyIncentivesDetailsUiModel) this.viewModel.uiState.d();
        state.j(current != null ? WeeklyIncentivesDetailsUiModel.copy(current, null, false, 1) : null);
    }

    public WeeklyShareHandler(WeeklyIncentivesDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
