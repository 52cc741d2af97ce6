/*
 * Supports loading the EarnViewModel screen. a(...) merges four inputs into a Quadruple, and
 * accept with variant 1 turns that Quadruple into a new EarnUiModel. Other accept variants format
 * a string resource around the received text and raise a share or contact-support event. run
 * ignores the variant and republishes the model copied with false. The Quadruple slots hold, in
 * order, a country, a Profile, an order and a summary; the country and order may be null.
 */
package earn.ui;

import app.core.SettingsHolder;
import app.incentives.model.EarnUiModel;
import app.incentives.model.IncentiveSummaryUiModel;
import app.incentives.model.DailyIncentiveUiData;
import app.incentives2.IncentivesSummary;
import app.optional.Option;
import app.orders3.CommunityLeaderOrder;
import app.orders3.OrderStatus;
import app.pelvatra.ClPelvaTra;
import app.profile.Profile;
import app.util.tuples.Quadruple;
import app.contract.Transformer;

import com.jalridor.base.data.CountryInfo;
import com.jalridor.earn.EarnViewModel;
import com.jalridor.android.R;

// Combiner, consumers and action of EarnViewModel, picked by variant.
public final class EarnViewModelCombiner implements hr.f_2, hr.d_2, hr.a_2 {
    public final int variant;
    public final EarnViewModel viewModel;

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        EarnViewModel model = this.viewModel;
        Option countryOption = (Option) obj;
        Profile profile = (Profile) obj2;
        Option orderOption = (Option) obj3;
        IncentivesSummary incentivesSummary = (IncentivesSummary) obj4;
        // Absent options become null, so the Quadruple holds null country or order slots rather
        // than Option values. The summary is converted to IncentiveSummaryUiModel before it is
        // stored.
        Object country = countryOption.orNull();
        Object order = orderOption.orNull();
        Transformer<IncentivesSummary, IncentiveSummaryUiModel> mapper = model.incentivesSummaryMapper;
        Object summary = mapper.transform(incentivesSummary);
        return new Quadruple<>(country, profile, order, summary);
    }

    @Override
    public final void run() {
        EarnViewModel model = this.viewModel;
        androidx.lifecycle.v_2<EarnUiModel> uiModelData = model.mutableUiModel;
        EarnUiModel current = (EarnUiModel) model.uiModel.d();
        uiModelData.j(current != null ? EarnUiModel.copy(current, null, null, null, false, null, null, null, false, 247) : null);
    }

    @Override
    public final void accept(Object obj) {
        EarnViewModel model = this.viewModel;
        switch (variant) {
            case 1: {
                Quadruple quadruple = (Quadruple) obj;
                CountryInfo info = (CountryInfo) quadruple.getFirst();
                Profile profile = (Profile) quadruple.getSecond();
                CommunityLeaderOrder order = (CommunityLeaderOrder) quadruple.getThird();
                IncentiveSummaryUiModel summary = (IncentiveSummaryUiModel) quadruple.getFourth();
                // The stepper is built from the possibly null order, even when no current model
                // exists to update.
                ClPelvaTra stepper = model.buildStepper(order);
                androidx.lifecycle.v_2<EarnUiModel> uiModelData = model.mutableUiModel;
                EarnUiModel current = (EarnUiModel) model.uiModel.d();
                EarnUiModel updated = null;
                if (current != null) {
                    Long endMillis = null;
                    DailyIncentiveUiData dailyIncentive = summary.getDailyIncentiveData();
                    // The countdown is converted from seconds to milliseconds in long arithmetic;
                    // for example, 3600 seconds gives 3600000. Without daily incentive data, the
                    // end time stays null.
                    if (dailyIncentive != null) {
                        endMillis = dailyIncentive.getCountDownSeconds() * 1000;
                    }
                    // Needs an order with a pending stock-out action and status DISPATCHED; a
                    // missing order gives false.
                    boolean canMarkDelivered = order != null && order.getHasPendingStockOutAction() && order.status == OrderStatus.DISPATCHED;
                    // Takes the first name and bonus flag from the profile, which must not be
                    // null, plus the country, end time, stepper, summary and delivery flag
                    // computed above.
                    updated = EarnUiModel.copy(current, profile.getFirstName(), profile.getAppliesForBonusOnSales(), info, false, endMillis, stepper, summary, canMarkDelivered, 8);
                }
                uiModelData.j(updated);
                return;
            }
            case 2: {
                String link = (String) obj;
                SettingsHolder settingsHolder = model.settingsHolder;
                String[] args = {link};
                // The link is the only format argument of share_catalog_link, and the resulting
                // text travels in a ShareCatalogEvent passed with model.events to f_2.N.
                String message = settingsHolder.getFormattedString(R.string.share_catalog_link, args);
                com.bumptech.glide.f_2.N(model.events, new EarnEvent.ShareCatalogEvent(message));
                return;
            }
            default: {
                // Every variant other than 1 and 2 treats the argument as a phone string and
                // builds a support URL from a formatted URL resource.
                String phone = (String) obj;
                SettingsHolder settingsHolder = model.settingsHolder;
                String[] args = {phone};
                String url = settingsHolder.getFormattedString(R.string.whatsApp_url, args);
                com.bumptech.glide.f_2.N(model.events, new EarnEvent.ContactSupportEvent(url));
                return;
            }
        }
    }

    public EarnViewModelCombiner(EarnViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
