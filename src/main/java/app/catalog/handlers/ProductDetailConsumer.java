/*
 * Handles ProductDetailViewModel stream outcomes through accept, picked by kind. Counter errors
 * are only logged, and a failure in kind 1 sets the first UI model field to false. Product detail
 * errors become a user message chosen by error type. A received string becomes
 * ShareProductDetailEvent. Every message reaches the screen through postEvent rather than by
 * writing an events field.
 */
package app.catalog.handlers;

import androidx.lifecycle.v_2;

import app.catalog.ui2.CatalogMessageEvent;
import app.catalog.ui2.ProductDetailUiModel;

import com.jalridor.android.R;
import com.jalridor.catalog.viewmodels.ProductDetailViewModel;

import networkerror.ServerException;

import java.io.IOException;
import java.net.ConnectException;

public final class ProductDetailConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final ProductDetailViewModel viewModel;

    public ProductDetailConsumer(ProductDetailViewModel productDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = productDetailViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) throws IOException {
        // Kinds 0, 1 and 2 have branches; any other kind casts obj to String and shares it.
        switch (this.kind) {
            case 0: {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productDetailViewModel, "this$0");
                productDetailViewModel.logger.logError("getProductsOnCarCounter", error);
                return;
            }
            case 1: {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productDetailViewModel, "this$0");
                v_2<ProductDetailUiModel> stateData = productDetailViewModel.mutableState;
                ProductDetailUiModel current = productDetailViewModel.state.d();
                // Mask 510 is binary 111111110, which clears only bit 0, so only the first of the
                // nine fields is set, here to false.
                stateData.j(current != null ? ProductDetailUiModel.copy$default(current, false, 0, null, null, null, null, false, false, null, 510) : null);
                return;
            }
            case 2: {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productDetailViewModel, "this$0");
                ss.j_2.f(error, "it");
                // The checks run in the order ConnectException, ServerException, sw.h_2, then
                // everything else. Only the last case logs, so the three recognised types reach
                // the user without a log entry.
                if (error instanceof ConnectException) {
                    String message = productDetailViewModel.resources.string2(R.string.product_error_message_connecton);
                    productDetailViewModel.postEvent(new CatalogMessageEvent.ShowMessageEvent(message));
                    return;
                } else if (error instanceof ServerException) {
                    productDetailViewModel.postEvent(CatalogMessageEvent.ServerErrorEvent.INSTANCE);
                    return;
                } else if (error instanceof sw.h_2) {
                    // Shows the raw error body of the HTTP response, if there is one.
                    Object errorBody = null;
                    sw.x_2 response = ((sw.h_2) error).B;
                    if (response != null) {
                        yv.f0_2 body = response.c;
                        if (body != null) {
                            errorBody = body.I();
                        }
                    }
                    // With no response or no body, errorBody stays null and the generic detail
                    // error message is shown instead.
                    String message = errorBody != null ? String.valueOf(errorBody) : productDetailViewModel.resources.string2(R.string.product_detail_message_error);
                    productDetailViewModel.postEvent(new CatalogMessageEvent.ShowMessageEvent(message));
                    return;
                } else {
                    // Unrecognised errors are logged under getProductDetail before the generic
                    // product_detail_message_error text is posted.
                    productDetailViewModel.logger.logError("getProductDetail", error);
                    String message = productDetailViewModel.resources.string2(R.string.product_detail_message_error);
                    productDetailViewModel.postEvent(new CatalogMessageEvent.ShowMessageEvent(message));
                    return;
                }
            }
            default: {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                String str = (String) obj;
                ss.j_2.g(productDetailViewModel, "this$0");
                ss.j_2.f(str, "it");
                // The string goes into ShareProductDetailEvent as is; unlike the categories share
                // link, no resource formatting is applied.
                productDetailViewModel.postEvent(new CatalogMessageEvent.ShareProductDetailEvent(str));
                return;
            }
        }
    }
}
