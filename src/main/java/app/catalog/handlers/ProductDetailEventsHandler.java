/*
 * Bundles three ProductDetailViewModel callbacks. accept logs an error under a tag chosen by kind,
 * apply maps a ProductDetail through the view model's mapper, and run sets the first UI model
 * field. Only accept looks at kind; apply and run behave the same for every instance.
 */
package app.catalog.handlers;

import androidx.lifecycle.v_2;

import app.catalog.dto.ProductDetail;
import app.catalog.ui2.ProductDetailUiModel;
import app.contract.Mapper;

import com.jalridor.catalog.viewmodels.ProductDetailViewModel;

public final class ProductDetailEventsHandler implements hr.d_2, hr.g_2, hr.a_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final ProductDetailViewModel viewModel;

    public ProductDetailEventsHandler(ProductDetailViewModel productDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = productDetailViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        // Kind 0 logs under setProductEvents; any other kind logs under shareProductDetail.
        // Neither branch changes state or posts a message.
        switch (this.kind) {
            case 0: {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productDetailViewModel, "this$0");
                productDetailViewModel.logger.logError("setProductEvents", error);
                return;
            }
            default: {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                ss.j_2.g(productDetailViewModel, "this$0");
                productDetailViewModel.logger.logError("shareProductDetail", error);
                return;
            }
        }
    }

    /**
     * Returns the mapper's output unchanged; the mapper takes a ProductDetail and gives a
     * ProductDetail back.
     */
    @Override // hr.g_2
    public final Object apply(Object obj) {
        ProductDetailViewModel productDetailViewModel = this.viewModel;
        ProductDetail productDetail = (ProductDetail) obj;
        ss.j_2.g(productDetailViewModel, "this$0");
        Mapper<ProductDetail, ProductDetail> mapper = productDetailViewModel.mapper;
        ss.j_2.f(productDetail, "it");
        return mapper.map(productDetail);
    }

    @Override // hr.a_2
    public final void run() {
        ProductDetailUiModel updated;
        ProductDetailViewModel productDetailViewModel = this.viewModel;
        ss.j_2.g(productDetailViewModel, "this$0");
        v_2<ProductDetailUiModel> stateData = productDetailViewModel.mutableState;
        ProductDetailUiModel current = productDetailViewModel.state.d();
        if (current != null) {
            // Mask 510 sets only the first field, here to true, which is the opposite of the false
            // that ProductDetailConsumer kind 1 writes into the same field.
            updated = ProductDetailUiModel.copy$default(current, true, 0, null, null, null, null, false, false, null, 510);
        } else {
            updated = null;
        }
        stateData.j(updated);
    }
}
