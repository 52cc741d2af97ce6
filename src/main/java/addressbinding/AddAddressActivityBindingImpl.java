/*
 * The public constructor has mapBindings walk the inflated root once and put each view listed in
 * sViewsWithIds into an eight-slot array. The private constructor passes those slots to the base
 * fields, tags the root with this binding and gives each clickable view an
 * AddressLocationClickListener carrying a number, which comes back to this class through
 * ClickOwner. A single dirty bit tracks whether a rebind is pending: setViewModel and
 * invalidateAll set it and request a rebind, and executeBindings clears it.
 */
package addressbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalridor.address.viewmodels.AddressLocationViewModel;

import addressui.AddressLocationClickListener;

/**
 * Looks up the views of activity_add_address and sets the clicks: "location not found" (1) shows
 * the denied message, confirm (2) and continue without verifying (3) end the screen.
 */
public class AddAddressActivityBindingImpl extends AddAddressActivityBinding
        implements AddressLocationClickListener.ClickOwner {

    /** Slot of each looked-up id in the array mapBindings fills; slot 0 is the root. */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index the private constructor casts from views; a
        // mismatch fails with a ClassCastException when the binding is made.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalridor.android.R.id.toolbar, 1);
        sViewsWithIds.put(com.jalridor.android.R.id.fragment_map, 2);
        sViewsWithIds.put(com.jalridor.android.R.id.group_denied, 3);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_denied_message, 4);
        sViewsWithIds.put(com.jalridor.android.R.id.button_not_confirm_location, 5);
        sViewsWithIds.put(com.jalridor.android.R.id.textView_location_not_found, 6);
        sViewsWithIds.put(com.jalridor.android.R.id.button_confirm_location, 7);
    }

    /**
     * Starting at -1 makes every bit read dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1;

    public AddAddressActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings,
            @NonNull View root) {
        // 8 is the array size, one past the highest slot 7; the null means the layout has no
        // included layouts.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, sViewsWithIds));
    }

    private AddAddressActivityBindingImpl(androidx.databinding.DataBindingComponent bindings, View root,
            Object[] views) {
        super(bindings, root
            , (com.google.android.material.appbar.MaterialToolbar) views[1]
            , (androidx.fragment.app.FragmentContainerView) views[2]
            , (androidx.constraintlayout.widget.Group) views[3]
            , (android.widget.TextView) views[4]
            , (com.google.android.material.button.MaterialButton) views[5]
            , (android.widget.TextView) views[6]
            , (com.google.android.material.button.MaterialButton) views[7]
            );
        // This tag lets DataBindingUtil.getBinding find this binding later from the root view.
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // The number is how the listener tells this owner which of the three views was clicked.
        textViewLocationNotFound.setOnClickListener(new AddressLocationClickListener(this, 1));
        buttonConfirmLocation.setOnClickListener(new AddressLocationClickListener(this, 2));
        buttonNotConfirmLocation.setOnClickListener(new AddressLocationClickListener(this, 3));
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AddressLocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps any other dirty bits. The lock stops this write from racing
            // executeBindings and hasPendingBindings, which read and clear the flags under the
            // same lock.
            mDirtyFlags |= 1;
        }
        // requestRebind schedules executeBindings for a coming frame instead of running it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The layout binds no expressions; the clicks read the view model when they happen.
        synchronized (this) {
            // Clearing the flags to 0 is what makes hasPendingBindings report false after a
            // rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setViewModel or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets the flags rather than OR-ing them, so any earlier bits are replaced by the
            // single bit this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a field count of 0, so no observable is registered and there is never
        // a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any AddressLocationViewModel is taken, whatever variableId is; other objects and null
        // return false, telling the caller the variable was not set.
        if (variable instanceof AddressLocationViewModel) {
            setViewModel((AddressLocationViewModel) variable);
            return true;
        }
        return false;
    }
}
