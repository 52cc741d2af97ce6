/*
 * Holds the views of one product row, looked up once from an inflated row so callers read fields
 * instead of calling findViewById again. bind is the only way to build it: it casts the given
 * root, asks find for each child and hands all of them to the private constructor. find reports a
 * missing child as a NullPointerException carrying the resource name.
 */
package com.jalridor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;
import com.jalridor.components.views.PickerView;

/**
 * Views of a product row of the search results: image, texts, quantity picker and add button.
 */
public final class ItemProductBinding implements r4.a_2 {
    /**
     * The row's root is the view passed to bind, cast to ConstraintLayout, so a root of any other
     * type fails there with a ClassCastException.
     */
    public final ConstraintLayout root;
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvBrand;
    public final TextView tvSubtitle;
    public final TextView tvCaption;
    public final TextView tvDescription;
    public final PickerView pickerView;
    public final MaterialButton buttonAddProduct;

    private ItemProductBinding(ConstraintLayout root, ImageView ivImage, TextView tvName, TextView tvBrand,
            TextView tvSubtitle, TextView tvCaption, TextView tvDescription, PickerView pickerView,
            MaterialButton buttonAddProduct) {
        this.root = root;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvBrand = tvBrand;
        this.tvSubtitle = tvSubtitle;
        this.tvCaption = tvCaption;
        this.tvDescription = tvDescription;
        this.pickerView = pickerView;
        this.buttonAddProduct = buttonAddProduct;
    }

    /** Binds an inflated item_product layout; a missing view fails with its resource name. */
    public static ItemProductBinding bind(View rootView) {
        // Java evaluates arguments left to right, so when several views are missing the exception
        // names the first in this order: iv_image before tv_name, and so on down to
        // button_add_product.
        return new ItemProductBinding((ConstraintLayout) rootView,
                find(rootView, R.id.iv_image),
                find(rootView, R.id.tv_name),
                find(rootView, R.id.tv_brand),
                find(rootView, R.id.tv_subtitle),
                find(rootView, R.id.tv_caption),
                find(rootView, R.id.tv_description),
                find(rootView, R.id.picker_view),
                find(rootView, R.id.button_add_product));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
