/*
 * Holds references to the quantity picker layout's views in final fields, all assigned by the
 * single constructor and never changed afterwards.
 */
package ql;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of the quantity picker layout, found once by PickerView.
 */
public final class PickerBinding implements r4.a_2 {
    public final View root;
    public final ImageView imageViewDecreaseQuantity;
    public final ImageView imageViewIncreaseQuantity;
    public final TextView textViewQuantity;
    public final TextView textViewUnitMeasurement;

    /**
     * Each argument is stored exactly as passed. No null check is made, so a null argument leaves
     * that field null.
     */
    public PickerBinding(View root, ImageView imageViewDecreaseQuantity, ImageView imageViewIncreaseQuantity,
            TextView textViewQuantity, TextView textViewUnitMeasurement) {
        this.root = root;
        this.imageViewDecreaseQuantity = imageViewDecreaseQuantity;
        this.imageViewIncreaseQuantity = imageViewIncreaseQuantity;
        this.textViewQuantity = textViewQuantity;
        this.textViewUnitMeasurement = textViewUnitMeasurement;
    }
}
