/*
 * Handles ProductsViewModel stream results and errors through accept, with kind choosing the
 * branch. A list result either adds a page to the pages in pageSubject, resets the UI model, or
 * builds the product list under a header. Errors are logged under a tag, and some are also shown
 * as a MessageEvent through publishEvent. The UI model branches take state.d(), apply copy$default
 * and hand the result to mutableState.j, passing null when no model is present.
 */
package app.catalog.handlers;

import androidx.lifecycle.v_2;

import app.catalog.dto.Product;
import app.catalog.ui2.CatalogEvent;
import app.catalog.ui2.CatalogUiModel;
import app.catalog.ui2.ProductListItem;
import app.category.CategoryVendorModel;
import app.contract.Transformer;
import app.exception.AppException;

import com.jalridor.android.R;
import com.jalridor.catalog.viewmodels.ProductsViewModel;

import java.util.List;

public final class ProductsConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final ProductsViewModel viewModel;

    public ProductsConsumer(ProductsViewModel productsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = productsViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        // Kinds 0 to 7 have branches; kind 8 or any other value goes to the default branch, which
        // picks an error message.
        switch (this.kind) {
            case 0: {
                ProductsViewModel productsViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productsViewModel, "this$0");
                productsViewModel.logger.logError("clearCartDeepLink", error);
                return;
            }
            case 1: {
                ProductsViewModel productsViewModel = this.viewModel;
                List list = (List) obj;
                ss.j_2.g(productsViewModel, "this$0");
                List<Product> value = productsViewModel.pageSubject.getValue();
                // When pageSubject holds no value, gs.u_2.B serves as the starting list, so the
                // first page goes through the same J1 step as every later one.
                List current = value == null ? gs.u_2.B : value;
                ss.j_2.f(list, "it");
                List merged = gs.s_2.J1(current, list);
                // IsFetchingDataEvent is published only after onNext has received the J1 result.
                productsViewModel.pageSubject.onNext(merged);
                productsViewModel.publishEvent(new CatalogEvent.IsFetchingDataEvent());
                return;
            }
            case 2: {
                ProductsViewModel productsViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productsViewModel, "this$0");
                productsViewModel.logger.logError("clearSelectedClientProductsFragment", error);
                return;
            }
            case 3: {
                CatalogUiModel updated;
                ProductsViewModel productsViewModel = this.viewModel;
                List list = (List) obj;
                ss.j_2.g(productsViewModel, "this$0");
                v_2<CatalogUiModel> stateData = productsViewModel.mutableState;
                CatalogUiModel current = productsViewModel.state.d();
                if (current != null) {
                    // Mask 29 sets only the second field, to false, so this branch changes no item
                    // list.
                    updated = CatalogUiModel.copy$default(current, null, false, null, 0, false, 29);
                } else {
                    updated = null;
                }
                stateData.j(updated);
                return;
            }
            case 4: {
                ProductsViewModel productsViewModel = this.viewModel;
                List list = (List) obj;
                ss.j_2.g(productsViewModel, "this$0");
                CategoryVendorModel categoryVendorModel = productsViewModel.categoryData;
                // categoryData must be set before this branch runs. If it is null, j_2.m is called
                // with the field name, and the throw null that follows raises a
                // NullPointerException.
                if (categoryVendorModel != null) {
                    String label = productsViewModel.cartRepository.string2(R.string.send_catalog_label);
                    List headerList = hv.c0_2.t0(new ProductListItem.ProductsHeaderInfo(categoryVendorModel.categoryName, label));
                    Transformer<List<Product>, List<ProductListItem.ProductUIModel>> transformer = productsViewModel.sortMapper;
                    ss.j_2.f(list, "it");
                    // Holds the header from t0 followed by the sortMapper output for the received
                    // products, passed to J1 in that order.
                    List items = gs.s_2.J1(headerList, transformer.transform(list));
                    v_2<CatalogUiModel> stateData = productsViewModel.mutableState;
                    CatalogUiModel current = productsViewModel.state.d();
                    // Mask 30 is binary 11110, which clears only bit 0, so only the first field
                    // takes items and the flags and count stay.
                    stateData.j(current != null ? CatalogUiModel.copy$default(current, items, false, null, 0, false, 30) : null);
                    return;
                }
                ss.j_2.m("categoryData");
                throw null;
            }
            case 5: {
                ProductsViewModel productsViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productsViewModel, "this$0");
                // The message is published only when it is non-null, but the error is logged in
                // both cases.
                String message = error.getMessage();
                if (message != null) {
                    productsViewModel.publishEvent(new CatalogEvent.MessageEvent(message));
                }
                productsViewModel.logger.logError("deleteUserCartConfirmedProductsFragment", error);
                return;
            }
            case 6: {
                ProductsViewModel productsViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productsViewModel, "this$0");
                productsViewModel.logger.logError("refreshCart", error);
                return;
            }
            case 7: {
                ProductsViewModel productsViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productsViewModel, "this$0");
                productsViewModel.logger.logError("onEditOrderClientClicked", error);
                return;
            }
            default: {
                String message;
                ProductsViewModel productsViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productsViewModel, "this$0");
                // AppException gives basket_cannot_add_more_product whatever its message. Other
                // errors use getMessage, or general_error_products when it is null. Both texts
                // come from cartRepository.string2, and exactly one MessageEvent is published.
                if (error instanceof AppException) {
                    message = productsViewModel.cartRepository.string2(R.string.basket_cannot_add_more_product);
                } else {
                    String errorMessage = error.getMessage();
                    if (errorMessage == null) {
                        message = productsViewModel.cartRepository.string2(R.string.general_error_products);
                    } else {
                        message = errorMessage;
                    }
                }
                productsViewModel.publishEvent(new CatalogEvent.MessageEvent(message));
                return;
            }
        }
    }
}
