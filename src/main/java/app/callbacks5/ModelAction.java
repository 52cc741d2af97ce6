package app.callbacks5;

import com.jalridor.catalog.viewmodels.ProductsViewModel;

import app.catalog.ui2.CatalogEvent;

/**
 * Completion action of the products screen that holds the view model and one captured value. Kind
 * 1 opens a product: the detail event for the captured product id is published, as the view model
 * does for an OpenProductDetail action.
 */
public final class ModelAction implements hr.a_2 {
    public final Object model;
    public final Object value;
    public final int kind;

    public ModelAction(Object model, Object value, int kind) {
        this.model = model;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProductsViewModel productsViewModel = (ProductsViewModel) model;
        String productId = (String) value;
        productsViewModel.publishEvent(new CatalogEvent.OpenProductDetailEvent(productId));
    }
}
