/*
 * Handles results and errors of CategoriesViewModel streams through one accept method whose branch
 * is picked by kind. Errors go to handleError or logger.logError with a fixed tag, and one branch
 * first emits the error message as ShowErrorEvent. Values either update the UI model or become
 * events. A UI model update takes state.d(), applies copy$default and hands the result to
 * mutableState.j. An event is sent with f_2.N on mutableEvents. Each branch acts on the shared
 * view model and returns right after its effect.
 */
package app.catalog.handlers;

import androidx.lifecycle.v_2;

import app.catalog.dto.ProductCategory;
import app.catalog.ui2.CatalogCategoriesUiModel;
import app.catalog.ui2.CatalogErrorEvent;
import app.livedata.SingleEvent;

import com.jalridor.android.R;
import com.jalridor.catalog.viewmodels.CategoriesViewModel;

import java.io.IOException;
import java.util.List;

public final class CategoriesConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final CategoriesViewModel viewModel;

    public CategoriesConsumer(CategoriesViewModel categoriesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = categoriesViewModel;
    }

    /**
     * Kinds 0 to 8 each have a branch; any other value, such as 9, reaches the default branch,
     * which only logs under odEditOrderClientClicked.
     */
    @Override // hr.d_2
    public final void accept(Object obj) throws IOException {
        switch (this.kind) {
            case 0: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                // The message is emitted only when getMessage is non-null, but handleError runs in
                // both cases. A message-less error is therefore still reported, just without a
                // screen event.
                String message = error.getMessage();
                if (message != null) {
                    com.bumptech.glide.f_2.N(categoriesViewModel.mutableEvents, new CatalogErrorEvent.ShowErrorEvent(message));
                }
                categoriesViewModel.handleError("deleteUserCartConfirmed", error);
                return;
            }
            case 1: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                fr.b_2 subscription = (fr.b_2) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                v_2<CatalogCategoriesUiModel> stateData = categoriesViewModel.mutableState;
                CatalogCategoriesUiModel current = categoriesViewModel.state.d();
                // Mask 29 (binary 11101) replaces only the second field, here with true, and
                // leaves the rest of the model as it was.
                stateData.j(current != null ? CatalogCategoriesUiModel.copy$default(current, null, true, null, 0, false, 29) : null);
                return;
            }
            case 2: {
                CatalogCategoriesUiModel updated;
                CategoriesViewModel categoriesViewModel = this.viewModel;
                List list = (List) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                v_2<CatalogCategoriesUiModel> stateData = categoriesViewModel.mutableState;
                CatalogCategoriesUiModel current = categoriesViewModel.state.d();
                if (current != null) {
                    ss.j_2.f(list, "it");
                    // Mask 14 is binary 01110, so bits 0 and 4 are clear. The first field becomes
                    // the received list and the fifth becomes false, while fields two to four keep
                    // their values.
                    updated = CatalogCategoriesUiModel.copy$default(current, list, false, null, 0, false, 14);
                } else {
                    updated = null;
                }
                stateData.j(updated);
                return;
            }
            case 3: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                ss.j_2.f(error, "it");
                // Passes the error to handleError with the clearSelectedClientCategoriesFragment
                // tag; state is not touched here.
                categoriesViewModel.handleError("clearSelectedClientCategoriesFragment", error);
                return;
            }
            case 4: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                ProductCategory productCategory = (ProductCategory) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                v_2<SingleEvent<CatalogErrorEvent>> events = categoriesViewModel.mutableEvents;
                ss.j_2.f(productCategory, "it");
                // The ProductCategory goes through mapCategory first, and
                // ShowCategoryItemDetailEvent carries the mapped value.
                com.bumptech.glide.f_2.N(events, new CatalogErrorEvent.ShowCategoryItemDetailEvent(categoriesViewModel.mapCategory(productCategory)));
                return;
            }
            case 5: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                ss.j_2.f(error, "it");
                // Same handling as kind 3, under the getSelectedClientCategoriesFragment tag.
                categoriesViewModel.handleError("getSelectedClientCategoriesFragment", error);
                return;
            }
            case 6: {
                CatalogCategoriesUiModel updated;
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Integer num = (Integer) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                v_2<CatalogCategoriesUiModel> stateData = categoriesViewModel.mutableState;
                CatalogCategoriesUiModel current = categoriesViewModel.state.d();
                if (current != null) {
                    ss.j_2.f(num, "it");
                    // Mask 23 is binary 10111, which leaves only bit 3 clear, so only the fourth
                    // field takes num.intValue(). For example, an Integer 4 sets that field to 4
                    // and nothing else changes.
                    updated = CatalogCategoriesUiModel.copy$default(current, null, false, null, num.intValue(), false, 23);
                } else {
                    updated = null;
                }
                stateData.j(updated);
                return;
            }
            case 7: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                // Only logs under clearCartDeepLink; no event is sent.
                categoriesViewModel.logger.logError("clearCartDeepLink", error);
                return;
            }
            case 8: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                String str = (String) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                v_2<SingleEvent<CatalogErrorEvent>> events = categoriesViewModel.mutableEvents;
                // The one-element args array supplies the value for share_catalog_link through
                // getFormattedString. ShareCatalogueEvent receives the formatted link, not the raw
                // string.
                String[] args = new String[1];
                ss.j_2.f(str, "it");
                args[0] = str;
                String link = categoriesViewModel.resources.getFormattedString(R.string.share_catalog_link, args);
                com.bumptech.glide.f_2.N(events, new CatalogErrorEvent.ShareCatalogueEvent(link));
                return;
            }
            default: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                categoriesViewModel.logger.logError("odEditOrderClientClicked", error);
                return;
            }
        }
    }
}
