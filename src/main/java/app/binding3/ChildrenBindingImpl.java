/*
 * Binds a three-choice screen to a ChildrenViewModel. The yes, no and prefer-not-to-say buttons
 * each call saveChildren with their own string, and a loading view follows the isLoading field of
 * the view model's children LiveData. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and refreshes only the views
 * they cover. The constructor's invalidateAll sets the bit that makes the first pass attach the
 * click listeners.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.model.ChildrenUiModel;
import app.ui.profile.ChildrenFragmentListener;
import callback.ClickListener;
import com.jalridor.card.viewmodel.ChildrenViewModel;
import viewutils.ViewExtensionsKt;

public final class ChildrenBindingImpl extends ChildrenBinding implements ClickListener.ClickHandler {
    /**
     * Maps the title view id to binding slot 5, so mapBindings fills slot 5 even though that view
     * is not passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickListener mCallback1;
    public final ClickListener mCallback3;
    public final ClickListener mCallback2;
    /**
     * Pending work as bits: 0x1 means the children LiveData changed, 0x4 means the view model was
     * replaced, and 0x8 means a full refresh including click listeners. The initial -1 is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 5);
    }

    public ChildrenBindingImpl(final DataBindingComponent bindingComponent, View root) {
        // Six slots: indexes 0 to 4 are the tagged views handed to the superclass, and index 5 is
        // the title found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChildrenBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, (androidx.core.widget.NestedScrollView) bindings[0],
            (com.google.android.material.button.MaterialButton) bindings[1],
            (com.google.android.material.button.MaterialButton) bindings[2],
            (com.google.android.material.button.MaterialButton) bindings[3],
            (com.jalridor.components.views.LoadingView) bindings[4]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.mScrollView.setTag(null);
        this.mYesButton.setTag(null);
        this.mNoButton.setTag(null);
        this.mPreferNotToSayButton.setTag(null);
        this.mLoading.setTag(null);
        // Stores this binding as the root's tag under the dataBinding id.
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // The second argument is the sourceId that onClick switches on: id 1 sends "yes", id 2
        // sends "no" and id 3 sends "prefer_not_to_say". The field numbers do not match these ids.
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 3);
        this.mCallback3 = new ClickListener(this, 1);
        // Must come after the callbacks exist, because the 0x8 bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so pending bits are dropped; 0x8 still covers everything
            // because each check in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x8 from the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the children LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChildren((LiveData<ChildrenUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildren(LiveData<ChildrenUiModel> ViewModelChildren, int fieldId) {
        // Only field id 0 sets the 0x1 bit, and returning true asks the library to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setListener(ChildrenFragmentListener Listener) {
        // Only stores the listener: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.listener = Listener;
    }

    @Override
    public final void setViewModel(ChildrenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies within the 0xd mask, so the next pass re-reads viewModel.children and
            // re-registers it.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property id 9 changed.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so bits set while views are
            // being updated start the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildrenUiModel viewModelChildrenGetValue = null;
        boolean viewModelChildrenIsLoading = false;
        LiveData<ChildrenUiModel> viewModelChildren = null;
        ChildrenViewModel viewModel = this.viewModel;

        // 0xd = 0x1 | 0x4 | 0x8: a new LiveData value, a new view model, or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelChildren = viewModel.children;
            }
            // Runs even with null, so a missing view model drops the observer on the old LiveData.
            // A new LiveData reports its changes to onFieldChange as local id 0.
            updateLiveDataRegistration(0, viewModelChildren);

            if (viewModelChildren != null) {
                viewModelChildrenGetValue = viewModelChildren.getValue();
            }
            // With no view model or no value yet, isLoading stays false.
            if (viewModelChildrenGetValue != null) {
                viewModelChildrenIsLoading = viewModelChildrenGetValue.isLoading;
            }
        }
        // Listeners are attached only on a full refresh; they read this.viewModel at click time,
        // so a later setViewModel needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewExtensionsKt.setOnViewClick(this.mYesButton, this.mCallback3);
            ViewExtensionsKt.setOnViewClick(this.mNoButton, this.mCallback1);
            ViewExtensionsKt.setOnViewClick(this.mPreferNotToSayButton, this.mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Hands the loading view and the flag to f_2.y whenever the LiveData or the view model
            // changed.
            com.bumptech.glide.f_2.y(this.mLoading, viewModelChildrenIsLoading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ChildrenViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks made before a view model is set, or after it is set to null, do nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveChildren("yes");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ChildrenViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    // viewModel.saveChildren
                    viewModel.saveChildren("no");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ChildrenViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {

                    // viewModel.saveChildren
                    viewModel.saveChildren("prefer_not_to_say");
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.children
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
