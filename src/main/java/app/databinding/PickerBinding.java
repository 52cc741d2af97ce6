/*
 * Declares the binding for a product row with a quantity picker: an image, the picker, title,
 * detail and unit texts, and a mutable ProductUiModel item. Subclasses supply the views through
 * the constructor and implement setItem to store the item and schedule a refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout.ProductUiModel;

import com.jalridor.components.views.PickerView;

public abstract class PickerBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
        /**
         * item is the only non-final field; it stays null until setItem is called.
         */
        public ProductUiModel item;
        public final ImageView imageView;
        public final PickerView picker;
        public final TextView titleText;
        public final TextView detailText;
        public final TextView unitText;


    public PickerBinding(Object bindingComponent, View rootView,
            ImageView imageView, PickerView picker,
            TextView titleText, TextView detailText, TextView unitText) {
        super(bindingComponent, rootView, 0);
            this.imageView = imageView;
            this.picker = picker;
            this.titleText = titleText;
            this.detailText = detailText;
            this.unitText = unitText;
    }

    
    public abstract void setItem(ProductUiModel item);

}
