/*
 * Binds a ProductUiModel to a product row. The constructor gets 6 slots from ViewDataBinding.z,
 * assigns them to the view fields, clears their tags and sets bit 2 through t(). setItem stores
 * the model and ORs in bit 1. l() takes and clears the gathered bits under the lock and, if either
 * bit is set, copies the model's image path, quantity, unit, description and prices into the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.checkout.ProductUiModel;

import com.jalridor.components.views.PickerView;

import viewutils.ViewExtensionsKt;

public final class PickerBindingImpl extends PickerBinding {

    public PickerBindingImpl(f_2 bindingComponent, View root) {
        // Six slots: 0 is the ConstraintLayout root, and 1 to 5 hold the image, the texts and the
        // picker.
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 6, null,null));
    }

    private PickerBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // Slots are image 1, title 2, unit 3, detail 4 and picker 5, which is not the parameter
        // order. Swapping 3 and 4 would put the unit price into the detail text.
        super(bindingComponent, root, (ImageView) bindings[1],
        (PickerView) bindings[5], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.picker.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.unitText.setTag(null);
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        t();
    }
    /**
     * Field initializers run before the rest of the constructor body, so the t() call above still
     * overwrites this -1.
     */
    public long dirtyFlags = -1;
    
    @Override
    public final void setItem(ProductUiModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 1 marks the item as changed; the OR keeps bit 2 if the first bind has not run
            // yet.
            dirtyFlags |= 0x1L;
        }
        f(7);
        M();
    }

    @Override
    public final void l() {
        // The bits are copied to a local and cleared in one synchronized block. A setItem arriving
        // during the view updates therefore sets fresh bits for the next pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductUiModel Item = this.item;
        String ItemImagePath = null;
        String ItemShortDescription = null;
        String ItemPrice = null;
        String ItemUnitPrice = null;
        String ItemQuantity = null;
        String ItemUnitMeasurement = null;

        // 0x3 covers bit 1 (item set) and bit 2 (first bind), so either one triggers an update of
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all six strings stay null, and the views are still passed those
                // nulls.
                if (Item != null) {
                    // read Item.imagePath
                    ItemImagePath = Item.getImagePath();
                    // read Item.shortDescription
                    ItemShortDescription = Item.getShortDescription();
                    // read Item.price
                    ItemPrice = Item.getPrice();
                    // read Item.unitPrice
                    ItemUnitPrice = Item.getUnitPrice();
                    // read Item.quantity
                    ItemQuantity = Item.getQuantity();
                    // read Item.unitMeasurement
                    ItemUnitMeasurement = Item.getUnitMeasurement();
                }


                // The image_not_found drawable is fetched from the image view's context and passed
                // with the path on every update.
                ViewExtensionsKt.loadImage(imageView, ItemImagePath, com.bumptech.glide.e.P0(imageView.getContext(), com.jalridor.android.R.drawable.image_not_found));
            this.picker.setQuantity(ItemQuantity);
            this.picker.setUnitOfMeasurement(ItemUnitMeasurement);
            o3.g_2.b(this.titleText, ItemShortDescription);
            o3.g_2.b(this.detailText, ItemPrice);
            o3.g_2.b(this.unitText, ItemUnitPrice);
        }
    }

    @Override
    public final boolean q() {
        synchronized(this) {
            if(dirtyFlags!= 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void t() {
        synchronized(this) {
            // Sets exactly bit 2, so the first l() updates the views even if setItem is never
            // called.
            dirtyFlags = 0x2L;
        }
        M();
    }

    @Override
    public final boolean D(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so changes inside it never trigger an update; only setItem
        // does.
        return false;
    }
}
