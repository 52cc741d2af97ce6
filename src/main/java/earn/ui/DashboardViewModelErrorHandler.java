/*
 * Handles two outcomes of the DashboardViewModel weekly incentives request, chosen by the variant
 * given at construction. Variant 0 ignores its argument and republishes the current UI model
 * copied with true. Any other variant treats the argument as a Throwable and logs it. It then
 * shows a message for connection and server errors or reports anything else, and republishes the
 * model copied with false.
 */
package earn.ui;

import app.incentives.model.DashboardUiModel;
import app.livedata.SingleEvent;

import com.jalridor.android.R;
import com.jalridor.earn.DashboardViewModel;

import java.net.ConnectException;
import networkerror.ServerException;

// Consumers of DashboardViewModel, picked by variant.
public final class DashboardViewModelErrorHandler implements hr.d_2 {
    public final int variant;
    public final DashboardViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        DashboardViewModel model = this.viewModel;
        switch (variant) {
            case 0: {
                androidx.lifecycle.v_2<DashboardUiModel> uiModelData = model.mutableUiModel;
                // When uiModel.d() yields no current model, null is passed to j instead of a copy.
                DashboardUiModel current = (DashboardUiModel) model.uiModel.d();
                uiModelData.j(current != null ? DashboardUiModel.copy(current, true, null, 14) : null);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                model.logger.log("DashboardViewModel getIncentivesDetailForWeek", error);
                // Only ConnectException and ServerException become user-visible messages; every
                // other error is reported instead of shown.
                if (error instanceof ConnectException) {
                    model.events.j(new SingleEvent<>(new DashboardEvent.ShowMessageEvent(model.settingsHolder.getString(R.string.connection_refused))));
                } else if (error instanceof ServerException) {
                    model.events.j(new SingleEvent<>(new DashboardEvent.ShowMessageEvent(((ServerException) error).errorMessage)));
                } else {
                    model.logger.report("DashboardViewModel getIncentivesDetailForWeek", error);
                }
                androidx.lifecycle.v_2<DashboardUiModel> uiModelData = model.mutableUiModel;
                DashboardUiModel current = (DashboardUiModel) model.uiModel.d();
                uiModelData.j(current != null ? DashboardUiModel.copy(current, false, null, 14) : null);
                return;
            }
        }
    }

    public DashboardViewModelErrorHandler(DashboardViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
