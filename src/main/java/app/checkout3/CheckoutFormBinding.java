/*
 * Binds the checkout form layout to typed view references. The constructor asks data binding to
 * walk the inflated tree and collect views into a 41-slot array, using a static table from view id
 * to slot, then hands each slot, cast to its widget type, to the base class. The binding has no
 * variables or observed fields, so its only state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the binding's own lock.
 */
package app.checkout3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class CheckoutFormBinding extends CheckoutFormBindingBase  {

    /**
     * Maps each layout view id to its slot in the array from mapBindings; slot 0 is kept for the
     * root, so ids take slots 1 to 40.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalridor.android.R.id.toolbar, 1);
        sViewsWithIds.put(com.jalridor.android.R.id.nestedScrollView, 2);
        sViewsWithIds.put(com.jalridor.android.R.id.autocomplete_editText_client_name_til, 3);
        sViewsWithIds.put(com.jalridor.android.R.id.autocomplete_editText_client_name, 4);
        sViewsWithIds.put(com.jalridor.android.R.id.autocomplete_editText_client_mobile_til, 5);
        sViewsWithIds.put(com.jalridor.android.R.id.autocomplete_editText_client_mobile, 6);
        sViewsWithIds.put(com.jalridor.android.R.id.textview_checkout_leader_info, 7);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_leaderName_label, 8);
        sViewsWithIds.put(com.jalridor.android.R.id.editText_leader_name_til, 9);
        sViewsWithIds.put(com.jalridor.android.R.id.editText_leader_name, 10);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_leaderLastName_label, 11);
        sViewsWithIds.put(com.jalridor.android.R.id.editText_leader_last_name_til, 12);
        sViewsWithIds.put(com.jalridor.android.R.id.editText_leader_last_name, 13);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_email_label, 14);
        sViewsWithIds.put(com.jalridor.android.R.id.editText_email_til, 15);
        sViewsWithIds.put(com.jalridor.android.R.id.editText_email, 16);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_fiscal_id_label, 17);
        sViewsWithIds.put(com.jalridor.android.R.id.fiscal_id_container, 18);
        sViewsWithIds.put(com.jalridor.android.R.id.textInputLayout_dropdown, 19);
        sViewsWithIds.put(com.jalridor.android.R.id.dropdown_fiscal_types, 20);
        sViewsWithIds.put(com.jalridor.android.R.id.editText_fiscal_id_til, 21);
        sViewsWithIds.put(com.jalridor.android.R.id.editText_fiscal_id, 22);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_checkout_fiscal_id_disclaimer, 23);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_leader_city, 24);
        sViewsWithIds.put(com.jalridor.android.R.id.addressFormView, 25);
        sViewsWithIds.put(com.jalridor.android.R.id.button_verify_address, 26);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_address_verified, 27);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_manual_address, 28);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_total_label, 29);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_total, 30);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_discounts_label, 31);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_discount, 32);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_profit_label, 33);
        sViewsWithIds.put(com.jalridor.android.R.id.imageView_info, 34);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_profit, 35);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_total_pay_on_delivery_label, 36);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_total_pay_on_delivery, 37);
        sViewsWithIds.put(com.jalridor.android.R.id.button_create_order, 38);
        sViewsWithIds.put(com.jalridor.android.R.id.no_connection_view, 39);
        sViewsWithIds.put(com.jalridor.android.R.id.loadingView, 40);
    }
    // runtime flags
    public long mDirtyFlags = -1;
    /**
     * Public entry used once the layout is inflated; the views are gathered inside the this(...)
     * call because Java allows no statement before delegating to another constructor.
     */
    public CheckoutFormBinding(@Nullable androidx.databinding.DataBindingComponent bindings,
            @NonNull View root) {
        // 41 is the array size: slot 0 for the root plus slots 1 to 40 from sViewsWithIds; a view
        // whose id is missing from the tree leaves its slot null, and the casts that follow pass
        // that null through.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 41, null, sViewsWithIds));
    }
    private CheckoutFormBinding(androidx.databinding.DataBindingComponent bindings, View root,
            Object[] bindingComponents) {
        // Slots are passed in the base constructor's parameter order, not slot order, so slot 25
        // (the address form) comes first; adding a view needs a new table entry, a larger array
        // size and a matching argument here.
        super(bindings, root
            , (com.jalridor.address.view.AddressFormView) bindingComponents[25]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindingComponents[6]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponents[5]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindingComponents[4]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponents[3]
            , (com.google.android.material.button.MaterialButton) bindingComponents[38]
            , (com.google.android.material.button.MaterialButton) bindingComponents[26]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindingComponents[20]
            , (com.google.android.material.textfield.TextInputEditText) bindingComponents[16]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponents[15]
            , (com.google.android.material.textfield.TextInputEditText) bindingComponents[22]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponents[21]
            , (com.google.android.material.textfield.TextInputEditText) bindingComponents[13]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponents[12]
            , (com.google.android.material.textfield.TextInputEditText) bindingComponents[10]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponents[9]
            , (android.widget.LinearLayout) bindingComponents[18]
            , (android.widget.ImageView) bindingComponents[34]
            , (com.jalridor.components.views.LoadingView) bindingComponents[40]
            , (androidx.core.widget.NestedScrollView) bindingComponents[2]
            , (com.jalridor.components.views.NoConnectionView) bindingComponents[39]
            , (android.widget.TextView) bindingComponents[27]
            , (android.widget.TextView) bindingComponents[32]
            , (android.widget.TextView) bindingComponents[24]
            , (android.widget.TextView) bindingComponents[28]
            , (android.widget.TextView) bindingComponents[35]
            , (android.widget.TextView) bindingComponents[30]
            , (android.widget.TextView) bindingComponents[37]
            , (androidx.appcompat.widget.Toolbar) bindingComponents[1]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindingComponents[0]).setTag(null);
        // Tagging the root with this binding lets data binding find the existing binding for this
        // view instead of building a second one.
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing here reads a variable, so executing bindings only clears the flag; the lock
        // pairs with the one in invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    /**
     * Returns true from construction until executeBindings runs, since the flag starts at -1 and
     * invalidateAll sets it to 1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released, so it runs without holding this
        // binding's monitor.
        requestRebind();
    }
    /**
     * The base was built with zero observed fields, so no change notification is acted on and
     * false reports that nothing became dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts every variable id and reports it as set without storing the value, since this
     * binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
