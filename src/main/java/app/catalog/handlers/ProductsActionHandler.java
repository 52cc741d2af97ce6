/*
 * Runs one of several view-model callbacks picked by an integer fixed at construction, so a single
 * class can serve both as a value consumer (accept) and as a no-argument action (run). The accept
 * branches do one of three things: rewrite the current CatalogUiModel, log a Throwable under a
 * fixed tag, or turn a coupon flag into tracking and a published event. The run branches rewrite
 * the UI model or publish a confirmation message. Every model rewrite copies the value read from
 * the view model's state and passes that copy, or null when the state holds none, to mutableState.
 */
package app.catalog.handlers;

import androidx.lifecycle.v_2;

import com.jalridor.android.R;
import com.jalridor.catalog.viewmodels.ProductsViewModel;

import app.catalog.ui2.CatalogEvent;
import app.catalog.ui2.CatalogUiModel;
import app.optional.NoneOption;
import app.tracking.catalog.CatalogTrackEvent;

import fr.b_2;

import hr.a_2;
import hr.d_2;

import ss.j_2;

import java.util.List;

public final class ProductsActionHandler implements d_2, a_2 {
    // Selects which of the view model's callbacks this instance runs.
    public final int kind;
    /**
     * Shared by every branch; all state reads and writes, logging, tracking and publishing go
     * through it.
     */
    public final ProductsViewModel viewModel;

    /**
     * kind is not range-checked; any value no case matches falls to the default branch of
     * whichever method is called.
     */
    public ProductsActionHandler(ProductsViewModel productsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = productsViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        // obj must be of the type the chosen branch casts to, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ProductsViewModel productsViewModel = this.viewModel;
                // The list is cast but never read; only its arrival triggers the update.
                List list = (List) obj;
                j_2.g(productsViewModel, "this$0");
                v_2<CatalogUiModel> mutableState = productsViewModel.mutableState;
                // When state holds no value, null is passed on instead of building a copy.
                CatalogUiModel current = productsViewModel.state.d();
                // The last argument marks which fields keep their current value.
                mutableState.j(current != null ? CatalogUiModel.copyDefault(current, null, false, null, 0, false, 13) : null);
                return;
            case 2:
                ProductsViewModel productsViewModel2 = this.viewModel;
                // The subscription is cast but unused; this branch sets the second argument's flag
                // to true, and cases 0 and 3 set it back to false.
                b_2 subscription = (b_2) obj;
                j_2.g(productsViewModel2, "this$0");
                v_2<CatalogUiModel> mutableState2 = productsViewModel2.mutableState;
                CatalogUiModel current2 = productsViewModel2.state.d();
                // Mask 29 is 11101 in binary, leaving only bit 1 clear, so by the rule above only
                // the second argument, true, replaces a field; mask 13 in case 0 (01101) also
                // clears bit 4, so case 0 resets the final boolean too.
                mutableState2.j(current2 != null ? CatalogUiModel.copyDefault(current2, null, true, null, 0, false, 29) : null);
                return;
            case 5:
                ProductsViewModel productsViewModel3 = this.viewModel;
                Throwable error = (Throwable) obj;
                j_2.g(productsViewModel3, "this$0");
                // Cases 5, 6, 8 and the default differ only in the tag logged with the error.
                productsViewModel3.logger.logError("getSelectedClientProductsFragment", error);
                return;
            case 6:
                ProductsViewModel productsViewModel4 = this.viewModel;
                Throwable error2 = (Throwable) obj;
                j_2.g(productsViewModel4, "this$0");
                productsViewModel4.logger.logError("getProductsOnCarCounterProductsFragment", error2);
                return;
            case 7:
                ProductsViewModel productsViewModel5 = this.viewModel;
                Boolean hasCoupon = (Boolean) obj;
                j_2.g(productsViewModel5, "this$0");
                j_2.f(hasCoupon, "hasCoupon");
                // When true, tracking happens before the coupon event, and the early return keeps
                // EditOrderEvent from also being published.
                if (hasCoupon.booleanValue()) {
                    productsViewModel5.analytics.track(CatalogTrackEvent.ShowCouponAlertTrackEvent.INSTANCE);
                    productsViewModel5.publishEvent(CatalogEvent.ModifyOrderCouponEvent.INSTANCE);
                    return;
                }
                productsViewModel5.publishEvent(CatalogEvent.EditOrderEvent.INSTANCE);
                return;
            case 8:
                ProductsViewModel productsViewModel6 = this.viewModel;
                Throwable error3 = (Throwable) obj;
                j_2.g(productsViewModel6, "this$0");
                productsViewModel6.logger.logError("shareCatalog", error3);
                return;
            // Catches every kind not listed above, including 1 and 3, which run handles.
            default:
                ProductsViewModel productsViewModel7 = this.viewModel;
                Throwable error4 = (Throwable) obj;
                j_2.g(productsViewModel7, "this$0");
                productsViewModel7.logger.logError("setProductsEvents", error4);
                return;
        }
    }

    @Override // hr.a_2
    public final void run() {
        CatalogUiModel updated;
        switch (this.kind) {
            case 1:
                ProductsViewModel productsViewModel = this.viewModel;
                j_2.g(productsViewModel, "this$0");
                v_2<CatalogUiModel> mutableState = productsViewModel.mutableState;
                CatalogUiModel current = productsViewModel.state.d();
                if (current != null) {
                    // Mask 27 (11011) leaves only bit 2 clear, so the third argument, NoneOption,
                    // replaces the option field while the rest keep their values.
                    updated = CatalogUiModel.copyDefault(current, null, false, NoneOption.INSTANCE, 0, false, 27);
                } else {
                    updated = null;
                }
                mutableState.j(updated);
                return;
            case 3:
                ProductsViewModel productsViewModel2 = this.viewModel;
                j_2.g(productsViewModel2, "this$0");
                v_2<CatalogUiModel> mutableState2 = productsViewModel2.mutableState;
                CatalogUiModel current2 = productsViewModel2.state.d();
                mutableState2.j(current2 != null ? CatalogUiModel.copyDefault(current2, null, false, null, 0, false, 29) : null);
                return;
            // Any kind other than 1 or 3 lands here and publishes a MessageEvent built from
            // cartRepository.string2 applied to the confirm_order_deleted resource id.
            default:
                ProductsViewModel productsViewModel3 = this.viewModel;
                j_2.g(productsViewModel3, "this$0");
                productsViewModel3.publishEvent(new CatalogEvent.MessageEvent(productsViewModel3.cartRepository.string2(R.string.confirm_order_deleted)));
                return;
        }
    }
}
