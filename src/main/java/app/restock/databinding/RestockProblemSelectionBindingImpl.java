/*
 * Binds the restock problem selection layout to its view model, driving the loading view from the
 * loading flag of the state LiveData. Dirty bit 0x1 marks a LiveData change, 0x2 setViewModel and
 * 0x4 invalidateAll. executeBindings reads and clears the bits under the instance lock, then
 * recomputes the flag when any is set.
 */
package app.restock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RestockProblemSelectionBindingImpl extends RestockProblemSelectionBinding  {

    /**
     * Only slots 0 (root) and 1 (loading view) are found by tag. imageView maps to slot 4 and
     * recyclerView_products to slot 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.jalridor.android.R.id.scrollview, 2);
        viewIdMap.put(com.appsflyer.R.id.title, 3);
        viewIdMap.put(com.jalridor.android.R.id.imageView, 4);
        viewIdMap.put(com.jalridor.android.R.id.recyclerView_products, 5);
    }

    public RestockProblemSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private RestockProblemSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must follow the base constructor's parameters: 4 image, 0 root, 1
        // loading view, 5 products list, 3 title.
        super(bindingComponent, root,
            (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.jalridor.components.views.LoadingView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find slots 0 and 1.
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * All bits are set until invalidateAll in the constructor writes 0x4.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the LiveData returned
                // by getState.
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<app.orders7.ProblemSelectionUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<app.orders7.ProblemSelectionUiModel> ViewModelStateLiveData, int fieldId) {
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
    public final void setViewModel(com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read getState and move the slot 0 registration to the
            // new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.orders7.ProblemSelectionUiModel viewModelStateLiveDataGetValue = null;
        androidx.lifecycle.LiveData<app.orders7.ProblemSelectionUiModel> viewModelStateLiveData = null;
        boolean viewModelStateGetLoading = false;
        com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.state
                    viewModelStateLiveData = viewModel.getState();
                }
                // A null view model passes null here, which removes the earlier slot 0
                // registration.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.state.getValue()
                    viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
                }


                if (viewModelStateLiveDataGetValue != null) {
                    // read viewModel.state.getValue().loading
                    viewModelStateGetLoading = viewModelStateLiveDataGetValue.loading;
                }
        }
        // With no view model or no state value the flag stays false when passed to f_2.y with the
        // loading view.
        if ((dirtyFlags & 0x7L) != 0) {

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
            // Overwrites any pending bits; 0x4 alone passes the 0x7 mask, so the next pass still
            // recomputes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
