/*
 * Builds the basket screen binding from an inflated root view. The public constructor asks
 * ViewDataBinding.z for 13 slots keyed by viewIdMap. The private constructor casts each slot to
 * its field type, wraps the optional holidays banner in a TitleValueBinding, tags the root with
 * this binding and calls t(). The layout declares no variables, so the dirty-flag methods only
 * set, clear or test one bit, and D never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalridor.components.views.BasketButtonView;
import com.jalridor.components.views.CouponView;
import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;

public final class BasketBindingImpl extends BasketBinding {

    /**
     * Maps layout view ids to slot indexes in the bindings array. Slots 0 and 1 are not listed
     * here; the private constructor reads slot 0 as the CoordinatorLayout root and slot 1 as a
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.jalridor.android.R.id.warning_holidays_banner, 2);
        viewIdMap.put(com.jalridor.android.R.id.toolbar, 3);
        viewIdMap.put(com.jalridor.android.R.id.textView_empty_cart, 4);
        viewIdMap.put(com.jalridor.android.R.id.textView_title_products, 5);
        viewIdMap.put(com.jalridor.android.R.id.button_empty_cart, 6);
        viewIdMap.put(com.jalridor.android.R.id.recyclerView_products, 7);
        viewIdMap.put(com.jalridor.android.R.id.no_connection_view, 8);
        viewIdMap.put(com.jalridor.android.R.id.coupon_view, 9);
        viewIdMap.put(com.jalridor.android.R.id.button_create_order, 10);
        viewIdMap.put(com.jalridor.android.R.id.loadingView_pending_updates, 11);
        viewIdMap.put(com.jalridor.android.R.id.progress_bar, 12);
    }
    
    /**
     * Starts at -1, with every bit set, until the constructor's call to t() replaces it with 1.
     * l() resets it to zero, and q() reports whether any bit is still set.
     */
    public long dirtyFlags = -1;

    public BasketBindingImpl(f_2 bindingComponent, View root) {
        // 13 is one more than 12, the highest slot index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 13, null,viewIdMap));
    }

    private BasketBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // Slot indexes must agree with viewIdMap: R.id.button_create_order maps to 10, so
        // bindings[10] becomes createOrderButton. A slot holding the wrong view type fails here
        // with a ClassCastException.
        super(bindingComponent, root, (BasketButtonView) bindings[10],
        (MaterialButton) bindings[6], (CouponView) bindings[9], (CoordinatorLayout) bindings[0],
        (LoadingView) bindings[11], (NoConnectionView) bindings[8], (LoadingView) bindings[12],
        (RecyclerView) bindings[7], (TextView) bindings[4], (TextView) bindings[5],
        (CustomToolbar) bindings[3], bindWarningHolidays(bindings));
        // Tags on the root layout and the inner ConstraintLayout are reset to null. Only root then
        // gets a tag, under R.id.dataBinding, pointing back to this binding.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // t() runs last, after every field and tag is in place, and sets the dirty bit to 1.
        t();
    }

    // The holidays banner is an optional include; when present both of its text views are required.
    private static TitleValueBinding bindWarningHolidays(Object[] bindings) {
        // A null slot 2 means the layout has no banner, so null is returned and
        // warningHolidaysBinding stays null.
        if (bindings[2] != null) {
            View bannerView = (View) bindings[2];
            TextView textView = (TextView) com.bumptech.glide.g_2.z(bannerView, com.jalridor.android.R.id.textView);
            if (textView != null) {
                TextView warningLabelView = (TextView) com.bumptech.glide.g_2.z(bannerView, com.jalridor.android.R.id.textViewWarningLabel);
                if (warningLabelView != null) {
                    // The children are looked up by textView and textViewWarningLabel, not by the
                    // textView_title and textView_value ids that TitleValueBinding.bind expects.
                    // The binding is therefore built here directly, with variant 0.
                    TitleValueBinding titleValueBinding = new TitleValueBinding((ConstraintLayout) bannerView, textView, warningLabelView, 0);
                    return titleValueBinding;
                } else {
                    // A missing child aborts construction with a NullPointerException naming the
                    // resource, for example a banner that lacks textViewWarningLabel.
                    throw new NullPointerException("Missing required view with ID: ".concat(bannerView.getResources().getResourceName(com.jalridor.android.R.id.textViewWarningLabel)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(bannerView.getResources().getResourceName(com.jalridor.android.R.id.textView)));
            }
        } else {
            return (TitleValueBinding) null;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            // No variables are bound, so l() only clears the pending bit.
            dirtyFlags = 0;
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
            // Assigns rather than ORs, so any earlier state becomes the single bit 1 before M()
            // runs.
            dirtyFlags = 0x1L;
        }
        M();
    }

    @Override
    public final boolean D(int localFieldId, Object object, int fieldId) {
        // The layout has no observed fields, so no change is ever reported.
        return false;
    }
}
