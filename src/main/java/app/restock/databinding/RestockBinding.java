/*
 * Data binding base for the restock screen. It exposes the close button, root container, loading
 * view and toolbar, plus a mutable view model slot that subclasses fill through setViewModel.
 * inflate builds the whole layout from the activity_restock resource.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jalridor.components.views.LoadingView;
import com.jalridor.orders.viewmodels.RestockViewModel;

public abstract class RestockBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final ImageButton closeButton;
    public final CoordinatorLayout container;
    public final LoadingView loadingView;
    public RestockViewModel viewModel;
    public final Toolbar toolbar;
    
    public RestockBinding(final Object o, final View view, final ImageButton closeButton, final CoordinatorLayout container, final LoadingView loadingView, final Toolbar toolbar) {
        // The 1 is the number of observed local fields; RestockBindingImpl uses index 0 for the
        // view model's state.
        super(o, view, 1);
        this.closeButton = closeButton;
        this.container = container;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(final RestockViewModel viewModel);

    public RestockViewModel getViewModel() {
        return viewModel;
    }

    /** The loading view, under the name the screen gives it. */
    public LoadingView getProgressBar() {
        return loadingView;
    }

    /** Inflates the activity_restock layout into its binding. */
    public static RestockBinding inflate(final android.view.LayoutInflater inflater) {
        // The null parent and the false attach flag leave the root unattached, so the caller must
        // add it to a window or parent itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.jalridor.android.R.layout.activity_restock, null, false);
    }
}
