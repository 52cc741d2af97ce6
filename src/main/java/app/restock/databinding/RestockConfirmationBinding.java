/*
 * Data binding base for the restock confirmation view: confirm and cancel buttons, title and
 * message texts, root and loading view. It has a view model slot filled by the abstract
 * setViewModel and a static bind for an inflated layout.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.components.views.LoadingView;
import com.jalridor.orders.viewmodels.RestockConfirmationViewModel;

public abstract class RestockConfirmationBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final TextView messageText;
    public final CoordinatorLayout rootLayout;
    public final LoadingView loadingView;
    public RestockConfirmationViewModel viewModel;
    public final TextView titleText;
    
    /**
     * Arguments go by position: confirm button, cancel button, root, loading view, title, message.
     * This is not the field declaration order, so callers must match this list.
     */
    public RestockConfirmationBinding(final Object o, final View view, final MaterialButton confirmButton, final MaterialButton cancelButton, final CoordinatorLayout rootLayout, final LoadingView loadingView, final TextView titleText, final TextView messageText) {
        // The 1 is the count of observed local fields available to subclasses.
        super(o, view, 1);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    
    public abstract void setViewModel(final RestockConfirmationViewModel viewModel);

    public RestockConfirmationViewModel getViewModel() {
        return viewModel;
    }

    /** Binds an inflated fragment_restock_confirmation layout. */
    public static RestockConfirmationBinding bind(final View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
