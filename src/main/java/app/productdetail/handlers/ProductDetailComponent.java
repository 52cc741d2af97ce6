/*
 * Component contract cast from generatedComponent() to inject a ProductDetailActivity.
 */
package app.productdetail.handlers;

import com.jalridor.catalog.ProductDetailActivity;

public interface ProductDetailComponent {

    void inject(ProductDetailActivity activity);
}
