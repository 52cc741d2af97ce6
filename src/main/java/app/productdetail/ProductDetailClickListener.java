/*
 * Starts a product reload on click by passing ProductFetchState.Loading to the bound view model's
 * loadProduct.
 */
package app.productdetail;

import android.view.View;

import com.jalridor.catalog.viewmodels.ProductDetailViewModel;

import app.catalog.ui.ProductFetchState;
import ui.bindings.ProductDetailBindingImpl;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final ClickListenerHost host;
    public interface ClickListenerHost {}
    public ProductDetailClickListener(ClickListenerHost fragment) {
        this.host = fragment;
    }
    @Override
    public final void onClick(View view) {
        // The host must be a ProductDetailBindingImpl, or the cast throws. A null viewModel makes
        // the click do nothing.
        ProductDetailViewModel productDetailViewModel = ((ProductDetailBindingImpl) this.host).viewModel;
        boolean hasViewModel = true;
        if (productDetailViewModel == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            productDetailViewModel.loadProduct(ProductFetchState.Loading.INSTANCE);
        }
    }
}
