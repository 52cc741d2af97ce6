/*
 * Binds the restock confirmation layout to its view model, so the loading view follows the loading
 * flag in the view model's state LiveData. Three dirty bits drive each binding pass: 0x1 when the
 * observed LiveData changes (onFieldChange), 0x2 from setViewModel and 0x4 from invalidateAll.
 * executeBindings takes and clears them under the instance lock and recomputes when any of the
 * three is set.
 */
package app.restock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RestockConfirmationBindingImpl extends RestockConfirmationBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not
     * listed here, so they come from views found by their binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.jalridor.android.R.id.scrollview, 2);
        viewIdMap.put(com.appsflyer.R.id.title, 3);
        viewIdMap.put(com.jalridor.android.R.id.textViewLabel, 4);
        viewIdMap.put(com.appsflyer.R.id.image, 5);
        viewIdMap.put(com.jalridor.android.R.id.button_continue, 6);
        viewIdMap.put(com.jalridor.android.R.id.button_new_restock, 7);
    }

    public RestockConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7; the highest used is 7, for button_new_restock.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private RestockConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.jalridor.components.views.LoadingView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags through which slots 0 and 1, the root layout and the loading view, were
        // found.
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        // Stores this binding on the root view, so a later binding lookup from that view returns
        // this instance.
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // Sets bit 0x4 and requests a rebind, so the first pass recomputes everything.
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<app.orders7.ConfirmationUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<app.orders7.ConfirmationUiModel> ViewModelStateLiveData, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            // Marks 0x1 under the same lock that executeBindings uses to read the flags. Returning
            // true lets the base class schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(com.jalridor.orders.viewmodels.RestockConfirmationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new view model's LiveData and move the slot 0
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during the view
            // updates sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.orders7.ConfirmationUiModel viewModelStateLiveDataGetValue = null;
        boolean viewModelStateGetLoading = false;
        androidx.lifecycle.LiveData<app.orders7.ConfirmationUiModel> viewModelStateLiveData = null;
        com.jalridor.orders.viewmodels.RestockConfirmationViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three bits, so a LiveData change, a new view model or invalidateAll
        // each recompute the loading flag.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
                // Re-registers slot 0 against the current LiveData on each pass. With a null view
                // model the LiveData is null, which drops the earlier registration, and the
                // loading flag stays false.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
                }


                if (viewModelStateLiveDataGetValue != null) {
                    // read viewModel.stateLiveData.getValue().loading
                    viewModelStateGetLoading = viewModelStateLiveDataGetValue.loading;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The loading view and the computed flag go to f_2.y. The flag is false whenever the
            // view model or its state value is null.
            com.bumptech.glide.f_2.y(this.loadingView, viewModelStateGetLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set, that is, until executeBindings has consumed
            // them.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: pending 0x1 and 0x2 bits are dropped. This is harmless
            // because 0x4 alone passes the 0x7 mask and every value is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
