/*
 * Concrete binding for the products label layout. The constructor pulls the root and the label
 * from the array built for viewIdMap, registers itself on the root view and marks itself dirty. l,
 * q and t only manage the dirty flag; nothing is bound from data.
 */
package app.restock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

public final class ProductsLabelBindingImpl extends ProductsLabelBinding
{
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.textView_products_label, 1);
    }
    
    public ProductsLabelBindingImpl(androidx.databinding.f_2 bindingComponent, View view) {
        // The 2 is one more than the highest slot in viewIdMap, covering slot 0, cast below as the
        // root, and slot 1, the label.
        this(bindingComponent, view, ViewDataBinding.z(bindingComponent, view, 2, null, ProductsLabelBindingImpl.viewIdMap));
    }
    
    private ProductsLabelBindingImpl(final androidx.databinding.f_2 bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (TextView)array[1]);
        // Overwritten at once by t, which sets it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        // The keyed tag links the root view back to this binding, so code holding only the view
        // can recover it.
        view.setTag(R.id.dataBinding, (Object)this);
        this.t();
    }
    
    @Override
    public final void l() {
        synchronized (this) {
            // With no bound expressions, clearing the flag is all a rebuild does.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean q() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.M();
    }

    @Override
    public final boolean D(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
