/*
 * Binds the gender screen to a GenderViewModel. Three buttons each call saveGender with a fixed
 * string chosen by callback id, and a loading view follows the isLoading field of the view model's
 * gender LiveData. Changes to the view model or to that LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits and updates only what they cover.
 * The constructor's invalidateAll sets the full-refresh bit that attaches the click listeners on
 * the first pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.model.GenderUiModel;
import app.ui.profile.GenderFragmentListener;
import callback.ClickListener;
import com.google.android.material.button.MaterialButton;
import com.jalridor.card.viewmodel.GenderViewModel;
import com.jalridor.components.views.LoadingView;
import viewutils.ViewExtensionsKt;

public final class GenderBindingImpl extends GenderBinding implements ClickListener.ClickHandler {
    /**
     * Adds the title view by id as slot 5 of six; it is not handed to GenderBinding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickListener mCallback8;
    public final ClickListener mCallback10;
    public final ClickListener mCallback9;
    /**
     * Bits: 0x1 means the gender LiveData changed, 0x4 means a view model was set, and 0x8 means a
     * full refresh. The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 5);
    }

    public GenderBindingImpl(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GenderBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slots 0 to 4 carry the views tagged in the layout, in the order GenderBinding's
        // constructor expects.
        super(bindingComponent, root, (NestedScrollView) bindings[0],
            (MaterialButton) bindings[1], (MaterialButton) bindings[2],
            (MaterialButton) bindings[3], (LoadingView) bindings[4]);
        // Clears the tags that mapBindings used to find these views.
        this.mScrollView.setTag(null);
        this.mYesButton.setTag(null);
        this.mFemaleButton.setTag(null);
        this.mMaleButton.setTag(null);
        this.mLoading.setTag(null);
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // The second argument becomes the sourceId in onClick: id 1 (mCallback10) saves "female",
        // id 2 (mCallback9) saves "male", and id 3 (mCallback8) saves "prefer_not_to_say".
        this.mCallback8 = new ClickListener(this, 3);
        this.mCallback10 = new ClickListener(this, 1);
        this.mCallback9 = new ClickListener(this, 2);
        // Comes last, after the callbacks are built, because the 0x8 bit it sets is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone is enough because every check in executeBindings
            // includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the gender LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGender((LiveData<GenderUiModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGender(LiveData<GenderUiModel> ViewModelGender, int fieldId) {
        // Only field id 0 marks a new value; returning true tells the library to schedule a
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
    public final void setItem(GenderFragmentListener Item) {
        // Only stores the item: it sets no dirty bit and requests no rebind, and neither
        // executeBindings nor onClick reads mItem.
        this.mItem = Item;
    }

    @Override
    public final void setViewModel(GenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside the 0xd mask, so the next pass re-reads gender from the new view
            // model and moves the LiveData observer.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property id 9 changed.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared in one locked step, so bits set during the pass start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenderUiModel viewModelGenderGetValue = null;
        boolean viewModelGenderIsLoading = false;
        LiveData<GenderUiModel> viewModelGender = null;
        GenderViewModel viewModel = this.mViewModel;

        // 0xd combines 0x1, 0x4 and 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelGender = viewModel.gender;
            }
            // Passing null unregisters the old LiveData; a non-null LiveData reports its changes
            // as local field 0.
            updateLiveDataRegistration(0, viewModelGender);

            if (viewModelGender != null) {
                viewModelGenderGetValue = viewModelGender.getValue();
            }
            // isLoading stays false when there is no view model or no value yet.
            if (viewModelGenderGetValue != null) {
                viewModelGenderIsLoading = viewModelGenderGetValue.isLoading;
            }
        }
        // Listeners are attached only on a full refresh; each reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewExtensionsKt.setOnViewClick(this.mYesButton, this.mCallback10);
            ViewExtensionsKt.setOnViewClick(this.mFemaleButton, this.mCallback9);
            ViewExtensionsKt.setOnViewClick(this.mMaleButton, this.mCallback8);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Hands the loading view and the flag to f_2.y whenever the mask fires.
            com.bumptech.glide.f_2.y(this.mLoading, viewModelGenderIsLoading);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                GenderViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks made with no view model are ignored.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.saveGender
                    viewModel.saveGender("female");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                GenderViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel.saveGender("male");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                GenderViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {




                    viewModel.saveGender("prefer_not_to_say");
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
