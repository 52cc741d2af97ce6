/*
 * Concrete comment-form binding that drives the loading view from the view model's CommentUiModel.
 * setViewModel and D set bits in dirtyFlags under the lock. l takes and clears them, reads
 * getState(), and passes the model's loading flag to the loading view, or false if anything on the
 * way is null.
 */
package app.restock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;
import com.jalridor.orders.viewmodels.RestockCommentViewModel;

import app.orders7.CommentUiModel;

public final class RestockCommentBindingImpl extends RestockCommentBinding
{
    public static final SparseIntArray viewIdMap;
    // Bit 0: view model state changed, bit 1: view model set, bit 2: full rebind.
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.scrollview, 2);
        // Slots 2 to 7 come from this map; the title id is taken from a library's R class rather
        // than the app's.
        RestockCommentBindingImpl.viewIdMap.put(com.appsflyer.R.id.title, 3);
        RestockCommentBindingImpl.viewIdMap.put(R.id.isRequiredLabel, 4);
        RestockCommentBindingImpl.viewIdMap.put(R.id.detailsInputLayout, 5);
        RestockCommentBindingImpl.viewIdMap.put(R.id.detailsEditText, 6);
        RestockCommentBindingImpl.viewIdMap.put(R.id.button_create_restock, 7);
    }
    
    public RestockCommentBindingImpl(androidx.databinding.f_2 bindingComponent, View view) {
        // 8 is one more than the highest slot, 7; slots 0 and 1 are unlisted and are cast below as
        // the root and the loading view.
        this(bindingComponent, view, ViewDataBinding.z(bindingComponent, view, 8, null, RestockCommentBindingImpl.viewIdMap));
    }
    
    private RestockCommentBindingImpl(final androidx.databinding.f_2 bindingComponent, final View view, final Object[] array) {
        // Constructor arguments are picked by slot: 7 the create button, 6 the details field, 4
        // the required label, 0 the root, 1 the loading view; slots 2, 3 and 5 are only cast into
        // locals.
        super(bindingComponent, view, (MaterialButton)array[7], (TextInputEditText)array[6], (TextView)array[4], (CoordinatorLayout)array[0], (LoadingView)array[1]);
        // Overwritten by t below, which leaves only bit 2 set.
        this.dirtyFlags = -1L;
        final TextInputLayout textInputLayout = (TextInputLayout)array[5];
        final NestedScrollView nestedScrollView = (NestedScrollView)array[2];
        final TextView textView = (TextView)array[3];
        this.rootLayout.setTag((Object)null);
        this.loadingView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.t();
    }
    
    @Override
    public final boolean D(final int localFieldId, final Object object, final int fieldId) {
        // Index 0 is the state LiveData that l passes to W; other indices return false.
        if (localFieldId != 0) {
            return false;
        }
        final LiveData state = (LiveData)object;
        // fieldId 0 sets bit 0 and returns true; any other leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void setViewModel(final RestockCommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set before f and M run, so q sees the pending change during those calls.
            this.dirtyFlags |= 0x2L;
        }
        this.f(9);
        this.M();
    }
    
    @Override
    public final void l() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together lets updates that arrive during this pass set
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RestockCommentViewModel viewModel = this.viewModel;
        boolean loading = false;
        // Any of bits 0 to 2 runs the same update; for example, flags of 2 after setViewModel give
        // 2 & 7 = 2.
        final long n = dirtyFlags & 0x7L;
        if (n != 0L) {
            LiveData state;
            if (viewModel != null) {
                // Read afresh on every pass, so a view model set later is picked up at the next
                // rebuild.
                state = viewModel.getState();
            }
            else {
                state = null;
            }
            this.W(0, state);
            CommentUiModel commentUiModel;
            if (state != null) {
                commentUiModel = (CommentUiModel)state.getValue();
            }
            else {
                commentUiModel = null;
            }
            if (commentUiModel != null) {
                // With a null view model, state or value, loading stays false.
                loading = commentUiModel.loading;
            }
            if (n != 0L) {
                com.bumptech.glide.f_2.y(super.loadingView, loading);
            }
        }
    }
    
    @Override
    public final boolean q() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void t() {
        synchronized (this) {
            // Assigning 4 drops other pending bits; since l does the same work for any bit,
            // nothing is skipped.
            this.dirtyFlags = 4L;
        }
        this.M();
    }
}
