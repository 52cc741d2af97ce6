/*
 * Updates ProductDetailViewModel state and messages through accept, with kind choosing the branch
 * for an Integer count, a subscription start, a loaded ProductDetail, or one of two errors. The
 * state branches take the model from state.d(), apply copy$default and hand the result to
 * mutableState.j. When there is no current model they hand over null. The error branches log or
 * post a CatalogMessageEvent.
 */
package app.catalog.handlers;

import androidx.lifecycle.v_2;

import app.catalog.dto.ProductDetail;
import app.catalog.ui2.CatalogMessageEvent;
import app.catalog.ui2.ProductDetailUiModel;
import app.exception.AppException;

import com.jalridor.android.R;
import com.jalridor.catalog.viewmodels.ProductDetailViewModel;

public final class ProductDetailStateConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final ProductDetailViewModel viewModel;

    public ProductDetailStateConsumer(ProductDetailViewModel productDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = productDetailViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        // Kinds 0 to 3 have branches; any other kind treats obj as a Throwable and picks a message
        // by its type.
        switch (this.kind) {
            case 0: {
                ProductDetailUiModel updated;
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                Integer num = (Integer) obj;
                ss.j_2.g(productDetailViewModel, "this$0");
                v_2<ProductDetailUiModel> stateData = productDetailViewModel.mutableState;
                ProductDetailUiModel current = productDetailViewModel.state.d();
                if (current != null) {
                    ss.j_2.f(num, "it");
                    // Mask 509 is binary 111111101, which clears only bit 1, so only the second
                    // field takes num.intValue(). An Integer 3, for example, sets it to 3.
                    updated = ProductDetailUiModel.copy$default(current, false, num.intValue(), null, null, null, null, false, false, null, 509);
                } else {
                    updated = null;
                }
                stateData.j(updated);
                return;
            }
            case 1: {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                fr.b_2 subscription = fr.b_2.from((io.reactivex.rxjava3.disposables.Disposable) obj);
                ss.j_2.g(productDetailViewModel, "this$0");
                v_2<ProductDetailUiModel> stateData = productDetailViewModel.mutableState;
                ProductDetailUiModel current = productDetailViewModel.state.d();
                // Mask 510 sets only the first field, here to true, once the subscription arrives.
                stateData.j(current != null ? ProductDetailUiModel.copy$default(current, true, 0, null, null, null, null, false, false, null, 510) : null);
                return;
            }
            case 2: {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                ProductDetail productDetail = (ProductDetail) obj;
                ss.j_2.g(productDetailViewModel, "this$0");
                ss.j_2.f(productDetail, "it");
                // productUseCase.transform builds a complete model from the detail, and seven of
                // its getters feed the copy below.
                ProductDetailUiModel transformed = productDetailViewModel.productUseCase.transform(productDetail);
                v_2<ProductDetailUiModel> stateData = productDetailViewModel.mutableState;
                ProductDetailUiModel current = productDetailViewModel.state.d();
                // Mask 3 is binary 000000011. Bits 0 and 1 stay set, so the first two fields keep
                // their current values, and fields three to nine come from transformed; the false
                // and 0 placeholders do not reach the model.
                stateData.j(current != null ? ProductDetailUiModel.copy$default(current, false, 0, transformed.getSlugName(), transformed.getProductDetail(), transformed.getQuantity(), transformed.getUnitOfMeasure(), transformed.isInCart(), transformed.getCanBeRemoved(), transformed.getCategoryName(), 3) : null);
                return;
            }
            case 3: {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productDetailViewModel, "this$0");
                // Only logs under deleteOrderCoupon; no message is posted.
                productDetailViewModel.logger.logError("deleteOrderCoupon", error);
                return;
            }
            default: {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productDetailViewModel, "this$0");
                // An AppException always gets the basket_cannot_add_more_product text and nothing
                // else. Other errors show their own message, or general_error_products when
                // getMessage is null, so exactly one message is posted.
                if (error instanceof AppException) {
                    productDetailViewModel.postEvent(new CatalogMessageEvent.ShowMessageEvent(productDetailViewModel.resources.string2(R.string.basket_cannot_add_more_product)));
                    return;
                }
                String message = error.getMessage();
                if (message != null) {
                    productDetailViewModel.postEvent(new CatalogMessageEvent.ShowMessageEvent(message));
                }
                if (message == null) {
                    productDetailViewModel.postEvent(new CatalogMessageEvent.ShowMessageEvent(productDetailViewModel.resources.string2(R.string.general_error_products)));
                    return;
                }
                return;
            }
        }
    }
}
