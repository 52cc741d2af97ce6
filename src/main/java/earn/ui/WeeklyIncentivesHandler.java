/*
 * Serves two jobs for the weekly incentives details view model, picked by the kind fixed at
 * construction. Kind 0 maps the incoming WeeklyIncentivesDetail through detailMapper and stores a
 * copy of the current ui state built with the mapped result and false. Every other kind ignores
 * its argument and tracks a ShareCatalogTrackEvent.
 */
package earn.ui;

import androidx.lifecycle.v_2;

import app.incentives.model.WeeklyIncentivesDetailsUiModel;
import app.incentives.model.WeeklyIncentivesUiModel;
import app.incentives2.WeeklyIncentivesDetail;
import app.tracking.catalog.CatalogTrackEvent;
import com.jalridor.earn.WeeklyIncentivesDetailsViewModel;

public final /* synthetic */ class WeeklyIncentivesHandler implements hr.d_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ WeeklyIncentivesDetailsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WeeklyIncentivesUiModel details = this.viewModel.detailMapper.transform((WeeklyIncentivesDetail) obj);
                v_2<WeeklyIncentivesDetailsUiModel> state = this.viewModel.mutableUiState;
                WeeklyIncentivesDetailsUiModel current = (WeeklyIncentivesDetailsUiModel) this.viewModel.uiState.d();
                state.j(current != null ? WeeklyIncentivesDetailsUiModel.copy(current, details, false, 2) : null);
                return;
            // Any kind other than 0, such as 1 or 7, lands here.
            default:
                this.viewModel.tracker.track(CatalogTrackEvent.ShareCatalogTrackEvent.INSTANCE);
                return;
        }
    }

    public WeeklyIncentivesHandler(WeeklyIncentivesDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
