/*
 * Handles the mapping steps and the result or error callbacks of the products view model, choosing
 * behaviour from an integer fixed at construction. apply turns a List into a new value through
 * either productFilter or itemMapper. accept does one of four things: it updates the current
 * CatalogUiModel from an error, a selected Option or a count; it logs errors under fixed tags; or
 * it formats a share link and publishes it. Each UI update copies the model read from the view
 * model's state and passes null on when that state holds nothing. Because one switch serves
 * several callbacks, each caller must pair the right kind with the value type its branch casts to.
 */
package app.catalog.handlers;

import androidx.lifecycle.v_2;

import com.jalridor.android.R;
import com.jalridor.catalog.viewmodels.ProductsViewModel;

import app.catalog.ui2.CatalogEvent;
import app.catalog.ui2.CatalogUiModel;
import app.core.SettingsHolder;
import app.error.EmptyIoException;
import app.events.ProductsEvent;
import app.optional.Option;
import app.tracking.catalog.CatalogTrackEvent;

import hr.d_2;
import hr.g_2;

import ss.j_2;

import java.util.List;

public final class ProductsResultHandler implements d_2, g_2 {
    // Selects which of the view model's callbacks this instance runs.
    public final int kind;
    public final ProductsViewModel viewModel;

    /**
     * kind is not checked; unmatched values reach each method's default branch.
     */
    public ProductsResultHandler(ProductsViewModel productsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = productsViewModel;
    }

    @Override // hr.g_2
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Only kind 2 maps through productFilter; the list is passed straight through, and the
            // mapper's result is returned unchanged.
            case 2:
                ProductsViewModel productsViewModel = this.viewModel;
                List list = (List) obj;
                j_2.g(productsViewModel, "this$0");
                j_2.f(list, "it");
                return productsViewModel.productFilter.map(list);
            // Any kind other than 2 treats obj as a list of remote warnings and returns whatever
            // itemMapper.transform builds from it.
            default:
                ProductsViewModel productsViewModel2 = this.viewModel;
                List remoteWarnings = (List) obj;
                j_2.g(productsViewModel2, "this$0");
                j_2.f(remoteWarnings, "remoteWarnings");
                return productsViewModel2.itemMapper.transform(remoteWarnings);
        }
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        CatalogUiModel updated;
        CatalogUiModel updated2;
        switch (this.kind) {
            case 0:
                ProductsViewModel productsViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                j_2.g(productsViewModel, "this$0");
                // An EmptyIoException is tracked as a failed products load and sets the final
                // boolean to true; any other error only resets the second argument's flag.
                if (error instanceof EmptyIoException) {
                    productsViewModel.analytics.track(new ProductsEvent.LoadFailed("products"));
                    // Mask 13 (01101) leaves bits 1 and 4 clear, so both the second argument
                    // (false) and the last (true) replace fields; the other path below uses 29
                    // (11101) and touches only the second.
                    v_2<CatalogUiModel> mutableState = productsViewModel.mutableState;
                    CatalogUiModel current = productsViewModel.state.d();
                    // The last argument marks which fields keep their current value.
                    mutableState.j(current != null ? CatalogUiModel.copyDefault(current, null, false, null, 0, true, 13) : null);
                    return;
                }
                // Errors other than EmptyIoException are not logged here; they only clear the
                // flag, as case 3 does.
                v_2<CatalogUiModel> mutableState2 = productsViewModel.mutableState;
                CatalogUiModel current2 = productsViewModel.state.d();
                mutableState2.j(current2 != null ? CatalogUiModel.copyDefault(current2, null, false, null, 0, false, 29) : null);
                return;
            case 1:
                ProductsViewModel productsViewModel2 = this.viewModel;
                Throwable error2 = (Throwable) obj;
                j_2.g(productsViewModel2, "this$0");
                // Cases 1, 4, 6 and 8 only log, each under its own tag, and leave the UI model
                // untouched.
                productsViewModel2.logger.logError("loadProducts", error2);
                return;
            case 3:
                ProductsViewModel productsViewModel3 = this.viewModel;
                Throwable error3 = (Throwable) obj;
                j_2.g(productsViewModel3, "this$0");
                v_2<CatalogUiModel> mutableState3 = productsViewModel3.mutableState;
                CatalogUiModel current3 = productsViewModel3.state.d();
                mutableState3.j(current3 != null ? CatalogUiModel.copyDefault(current3, null, false, null, 0, false, 29) : null);
                return;
            case 4:
                ProductsViewModel productsViewModel4 = this.viewModel;
                Throwable error4 = (Throwable) obj;
                j_2.g(productsViewModel4, "this$0");
                productsViewModel4.logger.logError("initProductsFragment", error4);
                return;
            case 5:
                ProductsViewModel productsViewModel5 = this.viewModel;
                Option option = (Option) obj;
                j_2.g(productsViewModel5, "this$0");
                v_2<CatalogUiModel> mutableState4 = productsViewModel5.mutableState;
                CatalogUiModel current4 = productsViewModel5.state.d();
                if (current4 != null) {
                    j_2.f(option, "client");
                    // The Option is stored as given; mask 27 (11011) clears only bit 2, so it
                    // replaces just the third field.
                    updated2 = CatalogUiModel.copyDefault(current4, null, false, option, 0, false, 27);
                } else {
                    updated2 = null;
                }
                mutableState4.j(updated2);
                return;
            case 6:
                ProductsViewModel productsViewModel6 = this.viewModel;
                Throwable error6 = (Throwable) obj;
                j_2.g(productsViewModel6, "this$0");
                productsViewModel6.logger.logError("deleteOrderCoupon", error6);
                return;
            case 7:
                ProductsViewModel productsViewModel7 = this.viewModel;
                Integer num = (Integer) obj;
                j_2.g(productsViewModel7, "this$0");
                v_2<CatalogUiModel> mutableState5 = productsViewModel7.mutableState;
                CatalogUiModel current5 = productsViewModel7.state.d();
                if (current5 != null) {
                    j_2.f(num, "it");
                    // Mask 23 (10111) clears only bit 3, so the count replaces the fourth field;
                    // an emitted 3, for example, becomes that field's new value while the others
                    // stay as they were.
                    updated = CatalogUiModel.copyDefault(current5, null, false, null, num.intValue(), false, 23);
                } else {
                    updated = null;
                }
                mutableState5.j(updated);
                return;
            case 8:
                ProductsViewModel productsViewModel8 = this.viewModel;
                Throwable error7 = (Throwable) obj;
                j_2.g(productsViewModel8, "this$0");
                productsViewModel8.logger.logError("syncRemoteBasket", error7);
                return;
            // The default covers every kind not listed, including 2, and treats obj as the share
            // link text.
            default:
                ProductsViewModel productsViewModel9 = this.viewModel;
                String link = (String) obj;
                j_2.g(productsViewModel9, "this$0");
                SettingsHolder settingsHolder = productsViewModel9.cartRepository;
                int resId = R.string.share_catalog_link;
                j_2.f(link, "it");
                // The link is inserted into the share_catalog_link resource template by
                // getFormattedString.
                String formattedString = settingsHolder.getFormattedString(resId, link);
                // The event is published before the share is tracked.
                productsViewModel9.publishEvent(new CatalogEvent.ShareCatalogEvent(formattedString));
                productsViewModel9.analytics.track(CatalogTrackEvent.ShareCatalogTrackEvent.INSTANCE);
                return;
        }
    }
}
