/*
 * Consumers for WeeklyIncentivesDetailsViewModel, chosen by variant. Variant 0 ignores its
 * argument and republishes the UI model copied with true, and variant 1 passes a Throwable to
 * handleError. Any other variant turns a link string into a share message raised as
 * ShareCatalogue.
 */
package earn.ui;

import app.incentives.model.WeeklyIncentivesDetailsUiModel;

import com.jalridor.android.R;
import com.jalridor.earn.WeeklyIncentivesDetailsViewModel;

// Callbacks of WeeklyIncentivesDetailsViewModel, picked by variant.
public final class WeeklyIncentivesDetailsHandler implements hr.d_2 {
    public final int variant;
    public final WeeklyIncentivesDetailsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        WeeklyIncentivesDetailsViewModel model = this.viewModel;
        switch (variant) {
            case 0: {
                androidx.lifecycle.v_2<WeeklyIncentivesDetailsUiModel> uiModelData = model.mutableUiModel;
                WeeklyIncentivesDetailsUiModel current = (WeeklyIncentivesDetailsUiModel) model.uiModel.d();
                // With no current model from uiModel.d(), null is passed to j.
                uiModelData.j(current != null ? WeeklyIncentivesDetailsUiModel.copy(current, null, true, 1) : null);
                return;
            }
            case 1: {
                model.handleError("WeeklyIncentivesDetailsViewModel getWeeklyIncentivesDetail", (Throwable) obj);
                return;
            }
            default: {
                String link = (String) obj;
                String[] args = {link};
                // The link is the only format argument of share_catalog_link, the same resource
                // EarnViewModelCombiner uses for catalog sharing.
                String message = model.settingsHolder.getFormattedString(R.string.share_catalog_link, args);
                com.bumptech.glide.f_2.N(model.events, new WeeklyIncentivesEvent.ShareCatalogue(message));
                return;
            }
        }
    }

    public WeeklyIncentivesDetailsHandler(WeeklyIncentivesDetailsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
