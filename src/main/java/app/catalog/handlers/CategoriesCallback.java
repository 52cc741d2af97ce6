/*
 * Runs CategoriesViewModel callbacks. The kind field picks the branch that accept and run execute,
 * while a builds the rows at the top of the categories list. Every branch first passes the view
 * model to ss.j_2.g. A branch then does one thing: tracks analytics, logs an error, sends an event
 * to mutableEvents through f_2.N, or rebuilds the UI model. To rebuild, it takes the model from
 * state.d(), applies copy$default and hands the result to mutableState.j. In each copy$default
 * call only the arguments whose mask bit is clear replace a field; the other arguments are
 * placeholders. When state.d() returns null, null is handed to j instead of a model.
 */
package app.catalog.handlers;

import app.catalog.ui2.CatalogCategoriesUiModel;
import app.catalog.ui2.CatalogErrorEvent;
import app.catalog.ui2.CategoriesItem;
import app.optional.NoneOption;
import app.optional.Option;
import app.tracking.catalog.CatalogTrackEvent;

import com.jalridor.android.R;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.catalog.viewmodels.CategoriesViewModel;

import java.util.List;

import text.MessageFormatter;

public final class CategoriesCallback implements hr.a_2, hr.e, hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    /**
     * Shared target of every branch. The branches read its state, mutableState, mutableEvents,
     * analytics, logger and resources fields directly.
     */
    public final CategoriesViewModel viewModel;

    /**
     * kind is stored as given and not checked, so a value outside a method's listed cases falls to
     * that method's default branch.
     */
    public CategoriesCallback(CategoriesViewModel categoriesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = categoriesViewModel;
    }

    /**
     * Only kinds 5, 6 and 7 have their own branch here; every other kind, including 0 to 4, takes
     * the hasCoupon branch, so obj must then be a Boolean.
     */
    @Override // hr.d_2
    public final void accept(Object obj) {
        switch (this.kind) {
            // Tracks ShareCatalogTrackEvent with analytics; neither state nor events change in
            // this branch.
            case 7: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                String str = (String) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                categoriesViewModel.analytics.track(CatalogTrackEvent.ShareCatalogTrackEvent.INSTANCE);
                return;
            }
            case 6: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                // Logs under the tag deleteOrderCoupon and sends no event, so the screen gets no
                // message for this failure.
                categoriesViewModel.logger.logError("deleteOrderCoupon", error);
                return;
            }
            case 5: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Option option = (Option) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                androidx.lifecycle.v_2<CatalogCategoriesUiModel> stateData = categoriesViewModel.mutableState;
                CatalogCategoriesUiModel current = categoriesViewModel.state.d();
                CatalogCategoriesUiModel updated;
                if (current != null) {
                    ss.j_2.f(option, "client");
                    // Mask 27 is binary 11011, and only bit 2 is clear, so only the third field
                    // takes option while the other four fields keep their current values.
                    updated = CatalogCategoriesUiModel.copy$default(current, null, false, option, 0, false, 27);
                } else {
                    updated = null;
                }
                stateData.j(updated);
                return;
            }
            default: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Boolean hasCoupon = (Boolean) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                ss.j_2.f(hasCoupon, "hasCoupon");
                // A true hasCoupon tracks the coupon alert and then emits ModifyOrderCouponEvent;
                // a false one emits ChoiceEvent with no tracking.
                if (hasCoupon.booleanValue()) {
                    categoriesViewModel.analytics.track(CatalogTrackEvent.ShowCouponAlertTrackEvent.INSTANCE);
                    com.bumptech.glide.f_2.N(categoriesViewModel.mutableEvents, CatalogErrorEvent.ModifyOrderCouponEvent.INSTANCE);
                    return;
                } else {
                    com.bumptech.glide.f_2.N(categoriesViewModel.mutableEvents, CatalogErrorEvent.ChoiceEvent.INSTANCE);
                    return;
                }
            }
        }
    }

    /**
     * Kinds 0, 2 and 3 have branches; any other kind takes the default, which makes the same state
     * update as kind 2.
     */
    @Override // hr.a_2
    public final void run() {
        switch (this.kind) {
            case 0: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                ss.j_2.g(categoriesViewModel, "this$0");
                // The confirm_order_deleted text comes from resources.string2 and is wrapped in
                // ShowErrorEvent, so the confirmation travels as an error event.
                String message = categoriesViewModel.resources.string2(R.string.confirm_order_deleted);
                com.bumptech.glide.f_2.N(categoriesViewModel.mutableEvents, new CatalogErrorEvent.ShowErrorEvent(message));
                return;
            }
            case 2: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                ss.j_2.g(categoriesViewModel, "this$0");
                androidx.lifecycle.v_2<CatalogCategoriesUiModel> stateData = categoriesViewModel.mutableState;
                CatalogCategoriesUiModel current = categoriesViewModel.state.d();
                // Mask 29 is binary 11101, which clears only bit 1, so just the second field is
                // set, here to false, and the other four stay as they were.
                stateData.j(current != null ? CatalogCategoriesUiModel.copy$default(current, null, false, null, 0, false, 29) : null);
                return;
            }
            case 3: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                ss.j_2.g(categoriesViewModel, "this$0");
                androidx.lifecycle.v_2<CatalogCategoriesUiModel> stateData = categoriesViewModel.mutableState;
                CatalogCategoriesUiModel current = categoriesViewModel.state.d();
                // Mask 27 resets the third field to NoneOption.INSTANCE; this is the same field
                // that kind 5 of accept fills with a received Option.
                stateData.j(current != null ? CatalogCategoriesUiModel.copy$default(current, null, false, NoneOption.INSTANCE, 0, false, 27) : null);
                return;
            }
            default: {
                CatalogCategoriesUiModel updated;
                CategoriesViewModel categoriesViewModel = this.viewModel;
                ss.j_2.g(categoriesViewModel, "this$0");
                androidx.lifecycle.v_2<CatalogCategoriesUiModel> stateData = categoriesViewModel.mutableState;
                CatalogCategoriesUiModel current = categoriesViewModel.state.d();
                if (current != null) {
                    updated = CatalogCategoriesUiModel.copy$default(current, null, false, null, 0, false, 29);
                } else {
                    updated = null;
                }
                stateData.j(updated);
                return;
            }
        }
    }

    /**
     * Builds one CategoriesHeaderInfo from two resource strings and a location text. It returns J1
     * applied to the one-item header list from t0 and the received categories, with the header
     * list first.
     */
    @Override // hr.e
    public final Object a(Object zone, Object country, Object categories) {
        CategoriesViewModel categoriesViewModel = this.viewModel;
        Option zoneOption = (Option) zone;
        Option countryOption = (Option) country;
        List list = (List) categories;
        ss.j_2.g(categoriesViewModel, "this$0");
        String title = categoriesViewModel.resources.string2(R.string.parent_categories_title);
        String label = categoriesViewModel.resources.string2(R.string.send_catalog_label);
        // An empty zone Option gives null through orNull, and zoneName then stays null rather than
        // failing on getName.
        ServiceZone serviceZone = (ServiceZone) zoneOption.orNull();
        String zoneName = serviceZone != null ? serviceZone.getName() : null;
        CountryInfo countryInfo = (CountryInfo) countryOption.orNull();
        // Either name reaches MessageFormatter.join as null when its Option is empty. How join
        // treats a null part is left to MessageFormatter.
        String location = MessageFormatter.join(zoneName, ", ", countryInfo != null ? countryInfo.getCountryName() : null);
        List headerList = hv.c0_2.t0(new CategoriesItem.CategoriesHeaderInfo(title, label, location));
        ss.j_2.f(list, "categories");
        return gs.s_2.J1(headerList, list);
    }
}
