/*
 * Applies a deferred product-detail state chosen by mode. Mode 2 passes ProductFetchState.Empty
 * and mode 3 passes ProductFetchState.Failure to the binding's view model through loadProduct.
 */
package app.productdetail;

import com.jalridor.catalog.viewmodels.ProductDetailViewModel;

import app.catalog.ui.ProductFetchState;
import ui.bindings.ProductDetailBinding;
import ui.bindings.ProductDetailBindingImpl;

import java.util.Objects;

public final class ProductDetailRunnable implements Runnable {
    public final RunnableHost owner;
    public final int mode;
    public interface RunnableHost {}
    public ProductDetailRunnable(RunnableHost binding, int mode) {
        this.owner = binding;
        this.mode = mode;
    }
    @Override
    public final void run() {
        RunnableHost runnableHost = this.owner;
        int requiredId = this.mode;
        ProductDetailBinding productDetailBinding = (ProductDetailBindingImpl) runnableHost;
        // A null owner passes the cast but throws NullPointerException here, before any mode is
        // checked.
        Objects.requireNonNull(productDetailBinding);
        boolean hasViewModel = true;
        // Any mode other than 2 or 3 does nothing. In either branch, a null viewModel skips the
        // call.
        if (requiredId != 2) {
            if (requiredId == 3) {
                ProductDetailViewModel productDetailViewModel = productDetailBinding.viewModel;
                if (productDetailViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    productDetailViewModel.loadProduct(ProductFetchState.Failure.INSTANCE);
                }
            }
        } else {
            ProductDetailViewModel productDetailViewModel2 = productDetailBinding.viewModel;
            if (productDetailViewModel2 == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                productDetailViewModel2.loadProduct(ProductFetchState.Empty.INSTANCE);
            }
        }
    }
}
