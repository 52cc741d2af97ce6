/*
 * Binds one instruction row whose single text view takes the text and size given through the
 * TextValueBinding setters. Each setter stores its value and sets a dirty bit, 1 for text and 2
 * for size. t() instead sets bit 4 alone, and l() reads and clears the bits, then writes only what
 * they select.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

public final class InstructionBinding extends TextValueBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's t() replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    public InstructionBinding(androidx.databinding.f_2 component, View view) {
        // Three slots and no include groups: slot 2 comes from sViewsWithIds, and slot 1 is passed
        // to the base as textView.
        this(component, view, ViewDataBinding.z(component, view, 3, null, sViewsWithIds));
    }

    private InstructionBinding(androidx.databinding.f_2 component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1]);
        ImageView instructionBag = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        t();
    }

    @Override
    public final void setText(String value) {
        this.text = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        f(5);
        M();
    }

    @Override
    public final void setTextSize(Float size) {
        this.textSize = size;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        f(8);
        M();
    }

    @Override
    public final void l() {
        long flags;
        String value;
        float size;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        value = this.text;
        Float boxedSize = this.textSize;
        size = 0.0f;
        // Mask 5 selects text for bit 1 or 4, and mask 6 selects size for bit 2 or 4. For example,
        // flags of 2 from setTextSize alone give 2 & 5 = 0 and 2 & 6 = 2, so only the size is
        // written.
        long textFlags = flags & 5;
        if ((flags & 6) != 0 && boxedSize != null) {
            size = boxedSize.floatValue();
        }
        if (textFlags != 0) {
            o3.g_2.b(this.textView, value);
        }
        if ((flags & 6) != 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel values
            // EarnScreenBinding takes from getDimension.
            this.textView.setTextSize(0, size);
        }
    }

    @Override
    public final boolean q() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        M();
    }

    @Override
    public final boolean D(int fieldIndex, Object object, int propertyId) {
        // Always false, so no call to D ever sets a flag on this binding.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ic_instruction_bag, 2);
    }
}
