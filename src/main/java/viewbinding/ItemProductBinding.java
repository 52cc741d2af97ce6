/*
 * Keeps typed references to the views of a product card, looked up once by bind from a view that
 * is already inflated. bind finds each view by id, casts it to the field's type, and hands them to
 * the private constructor, which only stores them. Field names do not follow the ids: priceText
 * comes from tv_subtitle, priceWithUnitMeasurementText from tv_caption, earningsText from
 * tv_brand, shortDescriptionText from tv_name and contentDescriptionText from tv_description.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;
import com.jalridor.components.views.PickerView;

/**
 * View binding of a catalog product card (item_product): image, price, price per unit, earnings,
 * the two descriptions, the quantity picker and the add button.
 */
public final class ItemProductBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceWithUnitMeasurementText;
    @NonNull
    public final TextView earningsText;
    @NonNull
    public final TextView shortDescriptionText;
    @NonNull
    public final TextView contentDescriptionText;
    @NonNull
    public final PickerView pickerView;
    @NonNull
    public final MaterialButton buttonAddProduct;

    /**
     * Private, so instances come only from bind, which has already checked that every view exists.
     */
    private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView productImage,
            @NonNull TextView priceText, @NonNull TextView priceWithUnitMeasurementText,
            @NonNull TextView earningsText, @NonNull TextView shortDescriptionText,
            @NonNull TextView contentDescriptionText, @NonNull PickerView pickerView,
            @NonNull MaterialButton buttonAddProduct) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.priceText = priceText;
        this.priceWithUnitMeasurementText = priceWithUnitMeasurementText;
        this.earningsText = earningsText;
        this.shortDescriptionText = shortDescriptionText;
        this.contentDescriptionText = contentDescriptionText;
        this.pickerView = pickerView;
        this.buttonAddProduct = buttonAddProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Throws when the layout lacks one of the views, naming the first missing id. */
    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        // Arguments are matched to the constructor by position; two TextView ids swapped here
        // would still compile and silently swap the fields. The cast throws ClassCastException if
        // the layout's root is not a ConstraintLayout.
        return new ItemProductBinding((ConstraintLayout) rootView,
                find(rootView, R.id.iv_image),
                find(rootView, R.id.tv_subtitle),
                find(rootView, R.id.tv_caption),
                find(rootView, R.id.tv_brand),
                find(rootView, R.id.tv_name),
                find(rootView, R.id.tv_description),
                find(rootView, R.id.picker_view),
                find(rootView, R.id.button_add_product));
    }

    /**
     * T is inferred from the constructor parameter, so a view of the wrong class fails with
     * ClassCastException at the call in bind, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        // findViewById searches only this root's subtree, so a view from another layout is not
        // found.
        if (view == null) {
            // getResourceName gives the full "package:type/name" form, so the message names the
            // missing view rather than its number.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
