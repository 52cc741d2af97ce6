/*
 * Provides two CategoriesViewModel callbacks. apply turns a list of ProductCategory into a list of
 * mapCategory results. accept, selected by kind, handles errors and the start of a subscription.
 * Depending on kind, accept sets the second UI model field through copy$default and
 * mutableState.j, emits ItemNotFoundEvent, or forwards the error to handleError or logger.logError
 * with a tag.
 */
package app.catalog.handlers;

import androidx.lifecycle.v_2;

import app.catalog.dto.ProductCategory;
import app.catalog.ui2.CatalogCategoriesUiModel;
import app.catalog.ui2.CatalogErrorEvent;

import com.jalridor.catalog.viewmodels.CategoriesViewModel;

import networkerror.ServerException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoriesTransformer implements hr.g_2, hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final CategoriesViewModel viewModel;

    public CategoriesTransformer(CategoriesViewModel categoriesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = categoriesViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) throws IOException {
        // Branches exist for kinds 1 to 5; kind 0 and any other value take the default branch,
        // which uses the onShareCatalogClick tag.
        switch (this.kind) {
            case 1: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                v_2<CatalogCategoriesUiModel> stateData = categoriesViewModel.mutableState;
                CatalogCategoriesUiModel current = categoriesViewModel.state.d();
                // Uses the same mask 29 as kind 3 below, but with false, so a failure clears the
                // second field that kind 3 sets to true when a subscription arrives.
                stateData.j(current != null ? CatalogCategoriesUiModel.copy$default(current, null, false, null, 0, false, 29) : null);
                return;
            }
            case 2: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                ss.j_2.f(error, "it");
                categoriesViewModel.handleError("getCategoriesFragment", error);
                return;
            }
            case 3: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                fr.b_2 subscription = (fr.b_2) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                v_2<CatalogCategoriesUiModel> stateData = categoriesViewModel.mutableState;
                CatalogCategoriesUiModel current = categoriesViewModel.state.d();
                stateData.j(current != null ? CatalogCategoriesUiModel.copy$default(current, null, true, null, 0, false, 29) : null);
                return;
            }
            case 4: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                // Only a ServerException yields ItemNotFoundEvent; every error, ServerException or
                // not, is then logged under loadItem.
                if (error instanceof ServerException) {
                    com.bumptech.glide.f_2.N(categoriesViewModel.mutableEvents, CatalogErrorEvent.ItemNotFoundEvent.INSTANCE);
                }
                categoriesViewModel.logger.logError("loadItem", error);
                return;
            }
            case 5: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                ss.j_2.f(error, "it");
                // Sends the error to handleError under getProductsOnCartCounter; the UI model is
                // left unchanged.
                categoriesViewModel.handleError("getProductsOnCartCounter", error);
                return;
            }
            default: {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(categoriesViewModel, "this$0");
                ss.j_2.f(error, "it");
                categoriesViewModel.handleError("onShareCatalogClick", error);
                return;
            }
        }
    }

    /**
     * The ArrayList is presized from c1(list, 10) and filled in the list's iteration order, so
     * output position i holds the mapping of input position i. An empty list gives an empty
     * result, and mapCategory then never runs.
     */
    @Override // hr.g_2
    public final Object apply(Object obj) {
        CategoriesViewModel categoriesViewModel = this.viewModel;
        List list = (List) obj;
        ss.j_2.g(categoriesViewModel, "this$0");
        ss.j_2.f(list, "categories");
        ArrayList items = new ArrayList(gs.o.c1(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            items.add(categoriesViewModel.mapCategory((ProductCategory) iterator.next()));
        }
        return items;
    }
}
