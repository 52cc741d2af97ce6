/*
 * Concrete restock binding that keeps the loading view in step with the view model's state.
 * setViewModel, and state changes reported through D, set bits in dirtyFlags. l takes and clears
 * those bits, reads the state's current RestockLoadingState and passes its loading flag to the
 * loading view, or false when anything on the way is null. All reads and writes of dirtyFlags
 * happen under the object's lock.
 */
package app.restock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.orders7.RestockLoadingState;

import com.google.android.material.appbar.AppBarLayout;
import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;
import com.jalridor.orders.viewmodels.RestockViewModel;

public final class RestockBindingImpl extends RestockBinding {
    public static final SparseIntArray viewIdMap;
    // Bit 0: view model state changed, bit 1: view model set, bit 2: full rebind.
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.appbar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.closeButton, 4);
        viewIdMap.put(R.id.container, 5);
    }

    public RestockBindingImpl(final androidx.databinding.f_2 bindingComponent, final View view) {
        // 6 is one more than the highest slot, 5; slots 0 and 1 have no map entry and are cast
        // below as the root container and the loading view.
        this(bindingComponent, view, ViewDataBinding.z(bindingComponent, view, 6, null, RestockBindingImpl.viewIdMap));
    }

    private RestockBindingImpl(final androidx.databinding.f_2 bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ImageButton) array[4], (CoordinatorLayout) array[0], (LoadingView) array[1], (Toolbar) array[3]);
        // Replaced straight away by t, which sets only bit 2.
        this.dirtyFlags = -1L;
        final AppBarLayout appBarLayout = (AppBarLayout) array[2];
        final FragmentContainerView fragmentContainerView = (FragmentContainerView) array[5];
        // Clears the plain tags of the two views the map does not list.
        this.container.setTag((Object) null);
        this.loadingView.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.t();
    }

    @Override
    public final boolean D(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the state LiveData that l passes to W, is handled; any other index
        // is ignored.
        if (localFieldId != 0) {
            return false;
        }
        final LiveData state = (LiveData) object;
        // A fieldId of 0 marks bit 0 and returns true; other fieldIds change nothing and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final RestockViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            // The bit is set before f and M are called, so q already reports pending work during
            // those calls.
            this.dirtyFlags |= 0x2L;
        }
        this.f(9);
        this.M();
    }

    @Override
    public final void l() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving mid-rebuild sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RestockViewModel viewModel = super.viewModel;
        boolean loading = false;
        // Any of the three bits triggers the update. For example, right after construction the
        // flags are 4, and 4 & 7 = 4, so the first pass runs.
        final long n2 = dirtyFlags & 0x7L;
        if (n2 != 0L) {
            LiveData state;
            if (viewModel != null) {
                state = viewModel.state;
            } else {
                state = null;
            }
            // Called even when state is null, as it is before a view model is set.
            this.W(0, state);
            if (state != null) {
                final RestockLoadingState restockLoadingState = (RestockLoadingState) state.getValue();
                if (restockLoadingState != null) {
                    // loading stays false when the view model, its state or the state's value is
                    // null.
                    loading = restockLoadingState.loading;
                }
            }
            if (n2 != 0L) {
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
            // Assigning rather than or-ing drops other pending bits; l does the same work for any
            // bit, so no update is skipped.
            this.dirtyFlags = 4L;
        }
        this.M();
    }
}
