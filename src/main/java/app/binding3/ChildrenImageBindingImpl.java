/*
 * Binds a single-button screen: a click on the button calls onNext on the
 * ExplanationFragmentListener set as item. Its views come from five binding slots. The button and
 * scroll view are passed to SingleButtonBinding, and the title, image and text views are found by
 * id. The constructor's invalidateAll sets the one bit that makes executeBindings attach the click
 * listener. Setting the item only sets 0x1, which no binding reads.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.ExplanationFragmentListener;
import callback.ClickListener;
import viewutils.ViewExtensionsKt;

public final class ChildrenImageBindingImpl extends SingleButtonBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickListener mCallback4;
    /**
     * Bits: 0x1 means the item was set and 0x2 means a full refresh; only 0x2 makes
     * executeBindings do anything.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(com.jalridor.android.R.id.imageView, 3);
        sViewsWithIds.put(com.jalridor.android.R.id.textView, 4);
    }

    public ChildrenImageBindingImpl(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChildrenImageBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[1],
            (androidx.core.widget.NestedScrollView) bindings[0]);
        this.mButton.setTag(null);
        this.mScrollView.setTag(null);
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // Source id 1 is not checked by onClick, which handles every click the same way.
        this.mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // No observable fields are registered, so nothing reaches this method with work to do.
        return false;
    }

    @Override
    public final void setItem(ExplanationFragmentListener Item) {
        this.mItem = Item;
        synchronized (this) {
            // Nothing in executeBindings depends on 0x1. The listener reads mItem at click time,
            // so a new item takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt.setOnViewClick(this.mButton, this.mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ExplanationFragmentListener item = this.mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // Without an item the click is ignored.
        if (itemJavaLangObjectNull) {




            item.onNext();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
