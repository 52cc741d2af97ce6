/*
 * Binds the support fragment layout. The constructor maps the views by id into the base binding,
 * tags the root with this binding and marks everything dirty. setViewModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings then only clears the bits, so
 * hasPendingBindings turns false after each pass.
 */
package supportbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;
import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;
import com.jalridor.support.viewmodels.SupportViewModel;

/**
 * Implementation of the fragment_support binding. The layout binds no expression, so a pass only
 * clears the dirty bits: bit 1 a new view model, bit 2 a full rebind.
 */
public class FragmentSupportBinding extends com.jalridor.support.databinding.FragmentSupportBinding {
    /**
     * Maps each view id to its slot in the bindings array: toolbar 1, web view 2, progress bar 3.
     * Slot 0 holds the view whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.custom_toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with bit 2 alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentSupportBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomToolbar) bindings[1], (LoadingView) bindings[3],
                (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable SupportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
