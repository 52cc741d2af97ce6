/*
 * Concrete product-row binding. The constructor takes its nine text views from the slot array
 * built for viewIdMap, registers itself on the root and requests a full rebind. That rebind only
 * calls setStrikeThrough on textViewContentDescription. Nothing is observed, so t is the only
 * method that sets the bit l checks.
 */
package app.restock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

import viewutils.ViewExtensionsKt;

public final class RestockItemBindingImpl extends RestockItemBinding
{
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.textView_name, 2);
        RestockItemBindingImpl.viewIdMap.put(R.id.textView_original_quantity, 3);
        RestockItemBindingImpl.viewIdMap.put(R.id.textView_quantity, 4);
        RestockItemBindingImpl.viewIdMap.put(R.id.textView_content_description, 5);
        RestockItemBindingImpl.viewIdMap.put(R.id.textView_price, 6);
        RestockItemBindingImpl.viewIdMap.put(R.id.textView_stockout_decision, 7);
        RestockItemBindingImpl.viewIdMap.put(R.id.textView_sold_out, 8);
        RestockItemBindingImpl.viewIdMap.put(R.id.textView_restock, 9);
        RestockItemBindingImpl.viewIdMap.put(R.id.barrier, 10);
        RestockItemBindingImpl.viewIdMap.put(R.id.view_products_divider, 11);
    }
    
    public RestockItemBindingImpl(androidx.databinding.f_2 bindingComponent, View view) {
        // 12 is one more than the highest slot, 11; slot 0 is the root LinearLayout, and slot 1,
        // not in the map, is the view passed as textViewContentDescription.
        this(bindingComponent, view, ViewDataBinding.z(bindingComponent, view, 12, null, RestockItemBindingImpl.viewIdMap));
    }
    
    private RestockItemBindingImpl(final androidx.databinding.f_2 bindingComponent, final View view, final Object[] array) {
        // Views are matched by slot, not by field name: slot 5, the textView_content_description
        // id, becomes textViewDetail, and slot 1 becomes textViewContentDescription.
        super(bindingComponent, view, (TextView)array[2], (TextView)array[3], (TextView)array[4], (TextView)array[1], (TextView)array[6], (TextView)array[7], (TextView)array[8], (TextView)array[9], (TextView)array[5]);
        this.dirtyFlags = -1L;
        final Barrier barrier = (Barrier)array[10];
        final View view2 = (View)array[11];
        ((LinearLayout)array[0]).setTag((Object)null);
        // Only the root and slot 1 lack map entries; these are the views whose plain tags are
        // cleared.
        this.textViewContentDescription.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.t();
    }
    
    @Override
    public final void l() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0 is set only by t, so the strike-through runs after construction and after each
        // later t call.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            ViewExtensionsKt.setStrikeThrough(this.textViewContentDescription);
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
            // 1 is the only bit l reads.
            this.dirtyFlags = 1L;
        }
        this.M();
    }

    @Override
    public final boolean D(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
