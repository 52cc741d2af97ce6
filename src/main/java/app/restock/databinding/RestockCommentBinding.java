/*
 * Data binding base for the restock comment form: create button, details input, required label,
 * root and loading view. It also has a view model slot filled through the abstract setViewModel.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalridor.components.views.LoadingView;
import com.jalridor.orders.viewmodels.RestockCommentViewModel;

public abstract class RestockCommentBinding extends ViewDataBinding {
    public final MaterialButton createButton;
    public final TextInputEditText detailsEditText;
    public final CoordinatorLayout rootLayout;
    public final LoadingView loadingView;
    public static final int bindingIndex = 0;
    public final TextView isRequiredLabel;
    public RestockCommentViewModel viewModel;

    /**
     * Arguments go by position: button, details field, required label, root, loading view, which
     * differs from the field declaration order.
     */
    public RestockCommentBinding(final Object o, final View view, final MaterialButton createButton, final TextInputEditText detailsEditText, final TextView isRequiredLabel, final CoordinatorLayout rootLayout, final LoadingView loadingView) {
        // One observed local field, used by RestockCommentBindingImpl for the view model's state
        // LiveData.
        super(o, view, 1);
        this.createButton = createButton;
        this.detailsEditText = detailsEditText;
        this.isRequiredLabel = isRequiredLabel;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
    }

    public abstract void setViewModel(final RestockCommentViewModel viewModel);

    public RestockCommentViewModel getViewModel() {
        return viewModel;
    }

    /** Binds an inflated fragment_restock_comment layout. */
    public static RestockCommentBinding bind(final View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
