/*
 * Binds the restock photo selection layout to its view model. Each pass enables the next button
 * from the state's isContinueButtonEnabled and drives the loading view from its loading flag.
 * Dirty bit 0x1 comes from a LiveData change, 0x2 from setViewModel and 0x4 from invalidateAll.
 * executeBindings takes and clears them together under the instance lock, and any of them triggers
 * a full recompute.
 */
package app.restock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RestockPhotoSelectionBindingImpl extends RestockPhotoSelectionBinding  {

    /**
     * Slots 0, 1 and 2 (root, next button, loading view) are not listed here and are found by tag.
     * upload_animation lands in slot 6 and choose_photo_button in slot 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.jalridor.android.R.id.scrollview, 3);
        viewIdMap.put(com.appsflyer.R.id.title, 4);
        viewIdMap.put(com.jalridor.android.R.id.isRequiredLabel, 5);
        viewIdMap.put(com.jalridor.android.R.id.upload_animation, 6);
        viewIdMap.put(com.jalridor.android.R.id.choose_photo_button, 7);
    }

    public RestockPhotoSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private RestockPhotoSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: slot 1 becomes nextButton and slot 7
        // choosePhotoButton. Both are MaterialButton, so a swapped index would still compile and
        // give each field the wrong button.
        super(bindingComponent, root,
            (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.jalridor.components.views.LoadingView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            );
        // Clears the tags of the three views found by tag, slots 1, 0 and 2.
        this.nextButton.setTag(null);
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<app.orders7.PhotoSelectionUiModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and asks for a rebind; other ids return false.
     */
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<app.orders7.PhotoSelectionUiModel> ViewModelStateLiveData, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // After property id 9 is notified, requestRebind schedules the pass that calls getState on
        // the new view model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so bits set while the views are updating stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateGetLoading = false;
        java.lang.Boolean viewModelStateGetIsContinueButtonEnabledBoxed = null;
        androidx.lifecycle.LiveData<app.orders7.PhotoSelectionUiModel> viewModelState = null;
        boolean viewModelStateGetIsContinueButtonEnabled = false;
        app.orders7.PhotoSelectionUiModel viewModelStateLiveDataGetValue = null;
        com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Pointing slot 0 at the current LiveData on each pass means a replaced view
                // model's LiveData no longer triggers this binding. A null view model clears the
                // slot.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateLiveDataGetValue = viewModelState.getValue();
                }


                if (viewModelStateLiveDataGetValue != null) {
                    // read viewModel.state.getValue().loading
                    viewModelStateGetLoading = viewModelStateLiveDataGetValue.loading;
                    // read viewModel.state.getValue().isContinueButtonEnabled
                    viewModelStateGetIsContinueButtonEnabledBoxed = viewModelStateLiveDataGetValue.isContinueButtonEnabled;
                }


                // unbox viewModel.state.getValue().isContinueButtonEnabled, null counts as false
                viewModelStateGetIsContinueButtonEnabled = ViewDataBinding.safeUnbox(viewModelStateGetIsContinueButtonEnabledBoxed);
        }
        // Both views update on any of the three bits. For example, setViewModel(null) sets 0x2,
        // the state stays null, and the pass sends setEnabled(false) and a loading flag of false.
        if ((dirtyFlags & 0x7L) != 0) {

            this.nextButton.setEnabled(viewModelStateGetIsContinueButtonEnabled);
            com.bumptech.glide.f_2.y(this.loadingView, viewModelStateGetLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x4 alone still passes the 0x7 mask, so nothing that was
            // pending is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
