/*
 * Binds the restock product selection layout. Binding passes drive the loading view from the state
 * LiveData. A click on the continue button goes through mCallback8 to _internalCallbackOnClick,
 * which records an analytics event and starts an asynchronous selection request. Its result and
 * error go to handlers built around the view model. Only passes carrying bit 0x4, which
 * invalidateAll sets, attach the click listener; LiveData changes (0x1) and setViewModel (0x2)
 * only refresh the loading view.
 */
package app.restock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.u0_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

import app.orders7.RestockProductSelectionAction;
import app.orders7.RestockProductSelectionHandler;

import schedulers.SchedulerProvider;

import viewutils.ViewExtensionsKt;

public final class RestockProductSelectionBindingImpl extends RestockProductSelectionBinding implements ClickListener.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 0, 1 and 2 (root, continue button, loading view) are found by tag;
        // recyclerView_products goes to slot 5.
        viewIdMap.put(com.jalridor.android.R.id.scrollview, 3);
        viewIdMap.put(com.appsflyer.R.id.title, 4);
        viewIdMap.put(com.jalridor.android.R.id.recyclerView_products, 5);
    }
    /**
     * The single click listener for the continue button. It is given this binding as its listener
     * and hands clicks back to _internalCallbackOnClick.
     */
    public final ClickListener mCallback8;

    public RestockProductSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private RestockProductSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: 1 continue button, 0 root, 2 loading
        // view, 5 products list.
        super(bindingComponent, root,
            (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.jalridor.components.views.LoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.continueButton.setTag(null);
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // Created before invalidateAll, so the listener already exists when the first pass, which
        // carries 0x4, attaches it to continueButton.
        mCallback8 = new ClickListener(this);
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
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<app.orders7.ProductSelectionUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<app.orders7.ProductSelectionUiModel> ViewModelStateLiveData, int fieldId) {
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
    public final void setViewModel(com.jalridor.orders.viewmodels.RestockProductSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new view model's LiveData. The listener needs
            // no reattaching, because clicks read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot under the lock keeps bits set during the pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.orders7.ProductSelectionUiModel viewModelStateLiveDataGetValue = null;
        androidx.lifecycle.LiveData<app.orders7.ProductSelectionUiModel> viewModelStateLiveData = null;
        boolean viewModelStateGetLoading = false;
        com.jalridor.orders.viewmodels.RestockProductSelectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.state
                    viewModelStateLiveData = viewModel.getState();
                }
                // Each pass re-points slot 0 at the current LiveData; a null view model clears the
                // slot.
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
        // Only bit 0x4 attaches the listener, so ordinary state updates skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewExtensionsKt.setOnViewClick(this.continueButton, mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The loading flag is false when the view model or its state value is null.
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
            // Assigning 0x4 schedules both a full recompute and the listener attachment.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once, so the null check and every call below use the same view model.
        com.jalridor.orders.viewmodels.RestockProductSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model a click does nothing: no event is tracked and no request starts.
        if (viewModelJavaLangObjectNull) {
            // Records an OrderEvent.ClickHelpEvent tagged select-product through the view model's
            // analytics before the request starts.
            viewModel.analytics.track(new OrderEvent.ClickHelpEvent("select-product"));
            CompositeDisposable disposables = viewModel.disposables;
            // Builds the request from getSelection, with Unit.INSTANCE passed to n0, and
            // subscribes it on SchedulerProvider.background.
            SingleSource source = viewModel.getSelection().n0(Unit.INSTANCE).subscribeOn(SchedulerProvider.background);
            Scheduler mainThread = SchedulersProvider.mainThread();
            // Success goes to RestockProductSelectionHandler, built with the view model and 0, and
            // errors go to RestockProductSelectionAction. ConsumerObserver pairs the two.
            RestockProductSelectionHandler onResult = new RestockProductSelectionHandler(viewModel, 0);
            RestockProductSelectionAction onError = new RestockProductSelectionAction(viewModel);
            ConsumerObserver observer = new ConsumerObserver<>(onResult, onError);
            Objects.requireNonNull(observer, "observer is null");
            // deliver the result on the main thread and keep the subscription in the view model's disposables
            try {
                source.subscribe(new ObservableObserveOn.ObserveOnObserver<>(observer, mainThread));
            } catch (NullPointerException e) {
                // A NullPointerException passes through unchanged. Any other Throwable is passed
                // to u0_2.s with the message subscribeActual failed, and what that returns is
                // thrown.
                throw e;
            } catch (Throwable e) {
                throw u0_2.s(e, "subscribeActual failed", e);
            }
            // Added only after subscribe returns, so if subscribe throws, the observer never
            // enters the view model's disposables.
            disposables.add(observer);
        }
    }
}
