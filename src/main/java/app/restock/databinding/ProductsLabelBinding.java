/*
 * Data binding base for the products label layout, exposing its one label text and a static bind
 * that asks DataBindingUtil for the binding of an inflated view.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductsLabelBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final TextView productsLabelText;
    
    public ProductsLabelBinding(final Object o, final View view, final TextView productsLabelText) {
        // The 0 is the count of local fields the binding observes; the implementation's D always
        // returns false, in line with observing none.
        super(o, view, 0);
        this.productsLabelText = productsLabelText;
    }

    /** The binding of an inflated item_order_products_label view, as the generated binding gives it. */
    public static ProductsLabelBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
