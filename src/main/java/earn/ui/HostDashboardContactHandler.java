/*
 * Consumers for HostDashboardViewModel, chosen by variant. Variant 0 takes a selected WeekUiModel
 * and republishes the UI model with that week's title, range and navigation flags. It then raises
 * a chart load for the week. Every other variant logs the received Throwable.
 */
package earn.ui;

import app.incentives.model.HostDashboardUiModel;
import app.incentives.model.WeekUiModel;

import com.jalridor.earn.HostDashboardViewModel;

import text.MessageFormatter;

// Consumers of HostDashboardViewModel, picked by variant.
public final class HostDashboardContactHandler implements hr.d_2 {
    public final int variant;
    public final HostDashboardViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        HostDashboardViewModel model = this.viewModel;
        switch (variant) {
            case 0: {
                WeekUiModel week = (WeekUiModel) obj;
                androidx.lifecycle.v_2<HostDashboardUiModel> uiModelData = model.mutableUiModel;
                HostDashboardUiModel current = (HostDashboardUiModel) model.uiModel.d();
                HostDashboardUiModel updated;
                if (current != null) {
                    String title = MessageFormatter.join(week.getStartDay(), " - ", week.getEndDay());
                    String range = MessageFormatter.join(week.getYear(), "-", week.getWeek());
                    String primaryNote = week.getNextWeek();
                    // Each flag is true when its week string is non-null and gv.k_2.X2 returns
                    // false for it. copy takes the previous-week flag before the next-week flag.
                    boolean hasPrimaryNote = !(primaryNote == null || gv.k_2.X2(primaryNote));
                    String secondaryNote = week.getPreviousWeek();
                    updated = current.copy(false, title, range, week, !(secondaryNote == null || gv.k_2.X2(secondaryNote)), hasPrimaryNote);
                } else {
                    updated = null;
                }
                uiModelData.j(updated);
                // The chart effect is raised even when there is no current model. It uses the year
                // and week joined by a hyphen, the same key stored as the range.
                com.bumptech.glide.f_2.N(model.events, new EarnEffect.LoadChartEffect(MessageFormatter.join(week.getYear(), "-", week.getWeek())));
                return;
            }
            default: {
                model.logger.logError("contactAcmeOnWhatsApp", (Throwable) obj);
                return;
            }
        }
    }

    public HostDashboardContactHandler(HostDashboardViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
