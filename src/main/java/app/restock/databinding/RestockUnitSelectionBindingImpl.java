/*
 * Binds the restock unit selection layout. Binding passes drive the loading view from the
 * isLoading flag of the state LiveData. A click on the cancel button goes through mCallback7 to
 * _internalCallbackOnClick, which tracks an analytics event and starts an asynchronous selection
 * request whose outcome goes to callbacks built around the view model. Dirty bit 0x1 marks a
 * LiveData change and 0x2 setViewModel; 0x4 from invalidateAll also attaches the click listener.
 * executeBindings reads and clears all three under the instance lock.
 */
package app.restock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.u0_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mapping.CallbackRouter;

import kotlin.Unit;

import disposables.CompositeDisposable;

import orderevents.OrderEvent;

import java.util.Objects;

import listeners.ClickListener;

import mainthread.SchedulersProvider;

import observers.ConsumerObserver;

import operators.ObservableObserveOn;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;

import app.orders7.ViewCallbackDispatcher;

import schedulers.SchedulerProvider;

import viewutils.ViewExtensionsKt;

public final class RestockUnitSelectionBindingImpl extends RestockUnitSelectionBinding implements ClickListener.Listener {

    /**
     * Slots 0, 1 and 2 (root, cancel button, loading view) are found by tag. The unit input
     * layout, dropdown and continue button map to slots 6, 7 and 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.jalridor.android.R.id.scrollview, 3);
        viewIdMap.put(com.appsflyer.R.id.title, 4);
        viewIdMap.put(com.jalridor.android.R.id.textViewLabel, 5);
        viewIdMap.put(com.jalridor.android.R.id.textInputLayout_unit, 6);
        viewIdMap.put(com.jalridor.android.R.id.editText_unit, 7);
        viewIdMap.put(com.jalridor.android.R.id.button_continue, 8);
    }
    public final ClickListener mCallback7;

    public RestockUnitSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private RestockUnitSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. Slots 8 and 1 are both
        // MaterialButton, so swapping them would compile and exchange the confirm and cancel
        // fields.
        super(bindingComponent, root,
            (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.jalridor.components.views.LoadingView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to find slots 1, 0 and 2.
        this.cancelButton.setTag(null);
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass, which carries 0x4, can attach it.
        mCallback7 = new ClickListener(this);
        invalidateAll();
    }
    /**
     * All bits are set until invalidateAll writes 0x4.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only registered with the LiveData from
                // getState.
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<app.orders7.RestockUnitSelectionState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<app.orders7.RestockUnitSelectionState> ViewModelStateLiveData, int fieldId) {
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
    public final void setViewModel(com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read getState. The click handler needs nothing more,
            // because it reads mViewModel on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set while the views update survive the clear and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.orders7.RestockUnitSelectionState viewModelStateLiveDataGetValue = null;
        androidx.lifecycle.LiveData<app.orders7.RestockUnitSelectionState> viewModelStateLiveData = null;
        boolean viewModelStateGetLoading = false;
        com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.state
                    viewModelStateLiveData = viewModel.getState();
                }
                // Each pass points slot 0 at the current LiveData; a null view model clears the
                // slot.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.state.getValue()
                    viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
                }


                // The flag stays false when there is no state value.
                if (viewModelStateLiveDataGetValue != null) {
                    // read viewModel.state.getValue().loading
                    viewModelStateGetLoading = viewModelStateLiveDataGetValue.isLoading;
                }
        }
        // Only bit 0x4 attaches mCallback7, and it goes on cancelButton (slot 1).
        if ((dirtyFlags & 0x4L) != 0) {

            ViewExtensionsKt.setOnViewClick(this.cancelButton, mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The loading view gets false when the view model or its state is null.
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
            // Assigning 0x4 drops pending bits, but the next pass recomputes everything and
            // reattaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once, so the null check and every call below see the same view model.
        com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model a click is ignored: no event and no request.
        if (viewModelJavaLangObjectNull) {
            // Records an OrderEvent.ClickHelpEvent tagged select-quantity before the request
            // starts.
            viewModel.analytics.track(new OrderEvent.ClickHelpEvent("select-quantity"));
            CompositeDisposable disposables = viewModel.disposables;
            // Builds the request from getSelection, with Unit.INSTANCE passed to n0, and
            // subscribes it on SchedulerProvider.background.
            SingleSource source = viewModel.getSelection().n0(Unit.INSTANCE).subscribeOn(SchedulerProvider.background);
            Scheduler mainThread = SchedulersProvider.mainThread();
            // Success goes to a ViewCallbackDispatcher built with the view model and 0. Errors go
            // to a CallbackRouter built with the view model and 18. ConsumerObserver pairs the
            // two.
            ViewCallbackDispatcher onResult = new ViewCallbackDispatcher(viewModel, 0);
            CallbackRouter onError = new CallbackRouter(viewModel, 18);
            ConsumerObserver observer = new ConsumerObserver<>(onResult, onError);
            Objects.requireNonNull(observer, "observer is null");
            // deliver the result on the main thread and keep the subscription in the view model's disposables
            try {
                source.subscribe(new ObservableObserveOn.ObserveOnObserver<>(observer, mainThread));
            } catch (NullPointerException e) {
                // A NullPointerException passes through unchanged. Any other Throwable is passed
                // to u0_2.s with the message subscribeActual failed, and its result is thrown.
                throw e;
            } catch (Throwable e) {
                throw u0_2.s(e, "subscribeActual failed", e);
            }
            // Reached only when subscribe returns normally, so a failed subscribe leaves the
            // observer out of the view model's disposables.
            disposables.add(observer);
        }
    }
}
