/*
 * Consumers for HostDashboardViewModel, chosen by variant. Variant 0 ignores its argument and
 * republishes the UI model via withLoading(current, true). Any other variant formats the received
 * string into the help-button message and raises ContactMuniEffect with it.
 */
package earn.ui;

import app.core.SettingsHolder;
import app.incentives.model.HostDashboardUiModel;

import com.jalridor.android.R;
import com.jalridor.earn.HostDashboardViewModel;

// Consumers of HostDashboardViewModel, picked by variant.
public final class HostDashboardViewModelHandler implements hr.d_2 {
    public final int variant;
    public final HostDashboardViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        HostDashboardViewModel model = this.viewModel;
        switch (variant) {
            case 0: {
                androidx.lifecycle.v_2<HostDashboardUiModel> uiModelData = model.mutableUiModel;
                HostDashboardUiModel current = (HostDashboardUiModel) model.uiModel.d();
                // With no current model, null is passed to j.
                uiModelData.j(current != null ? HostDashboardUiModel.withLoading(current, true) : null);
                return;
            }
            default: {
                // The value is the only format argument of earn_dashboard_help_button_message.
                String value = (String) obj;
                SettingsHolder settingsHolder = model.settingsHolder;
                String[] args = {value};
                String message = settingsHolder.getFormattedString(R.string.earn_dashboard_help_button_message, args);
                com.bumptech.glide.f_2.N(model.events, new EarnEffect.ContactMuniEffect(message));
                return;
            }
        }
    }

    public HostDashboardViewModelHandler(HostDashboardViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
