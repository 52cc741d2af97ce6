package productactions;

import com.jalridor.catalog.viewmodels.ProductDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs after a cart change made from the product detail screen; {@link #kind} selects what runs.
 */
public final class ProductActionDispatcher implements Action {
    public final ProductDetailViewModel model;
    public final int kind;

    public ProductActionDispatcher(ProductDetailViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    /**
     * Every kind reloads the number of products in the cart, so the cart badge shows the change.
     */
    @Override
    public void run() {
        model.getLimitProducts();
    }
}
