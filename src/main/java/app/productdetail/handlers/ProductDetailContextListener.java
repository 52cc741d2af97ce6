/*
 * Bridges context availability to injection: it fetches the activity's component, casts it to
 * ProductDetailComponent and injects the activity.
 */
package app.productdetail.handlers;

import android.content.Context;

import c.OnContextAvailableListener;

import com.jalridor.catalog.ProductDetailActivity;

public final class ProductDetailContextListener
        implements OnContextAvailableListener {

    public final InjectableProductDetailActivity activity;

    public ProductDetailContextListener(InjectableProductDetailActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, the first time a context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        InjectableProductDetailActivity ba = activity;
        if (!ba.injected) {
            // The flag is set before injecting, so a repeated callback skips injection even if
            // inject throws.
            ba.injected = true;
            ProductDetailComponent component = (ProductDetailComponent) ba.generatedComponent();
            // The cast requires the activity to be a ProductDetailActivity.
            component.inject((ProductDetailActivity) ba);
        }
    }
}
