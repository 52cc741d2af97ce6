package app.callbacks3;

import android.view.View;

import app.basket.ui.ProductsFragment;
import app.basket.ui.ViewModelSubscription;

/**
 * Click listener of the products screen's toolbar, selected by kind. Kind 3 is the header's
 * search-client button: it runs the same client check as the edit-client header.
 */
public final class ProductsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProductsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
            default:
                new ViewModelSubscription((ProductsFragment) target).invoke();
        }
    }
}
