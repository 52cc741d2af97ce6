/*
 * Data binding base for a product row with nine text views. bind fetches the binding of an
 * inflated row, and two getters expose fields under the names the order detail rows use.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RestockItemBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final TextView textViewContentDescription;
    public final TextView textViewDetail;
    public final TextView textViewName;
    public final TextView textViewOriginalQuantity;
    public final TextView textViewPrice;
    public final TextView textViewQuantity;
    public final TextView textViewRestock;
    public final TextView textViewSoldOut;
    public final TextView textViewStockoutDecision;
    
    /**
     * Arguments go by position. RestockItemBindingImpl fills the fourth,
     * textViewContentDescription, from a slot with no map entry, and the ninth, textViewDetail,
     * from the slot mapped to the content description id.
     */
    public RestockItemBinding(final Object o, final View view, final TextView textViewName, final TextView textViewOriginalQuantity, final TextView textViewQuantity, final TextView textViewContentDescription, final TextView textViewPrice, final TextView textViewStockoutDecision, final TextView textViewSoldOut, final TextView textViewRestock, final TextView textViewDetail) {
        // 0 observed local fields: the row's implementation binds no data and its D always returns
        // false.
        super(o, view, 0);
        this.textViewName = textViewName;
        this.textViewOriginalQuantity = textViewOriginalQuantity;
        this.textViewQuantity = textViewQuantity;
        this.textViewContentDescription = textViewContentDescription;
        this.textViewPrice = textViewPrice;
        this.textViewStockoutDecision = textViewStockoutDecision;
        this.textViewSoldOut = textViewSoldOut;
        this.textViewRestock = textViewRestock;
        this.textViewDetail = textViewDetail;
    }

    /** The binding of an inflated item_order_products view, as the generated binding gives it. */
    public static RestockItemBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    /** The original-price text, under the name the order detail rows use. */
    public TextView getTextViewOriginalPrice() {
        // RestockItemBindingImpl applies setStrikeThrough to this view on every full rebind.
        return textViewContentDescription;
    }

    /** The stockout decision text, under the name the order detail rows use. */
    public TextView getTextViewStockoutAction() {
        return textViewStockoutDecision;
    }
}
