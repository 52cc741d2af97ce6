/*
 * Declares the views of the restock unit selection layout and the view model field that the
 * generated subclass binds. The constructor only stores the views it is given. The getters hand
 * out the unit input layout, loading view and confirm button under other names, and the static
 * bind returns the binding for an inflated view.
 */
package app.restock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RestockUnitSelectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Filled by the subclass from slot 8, the button_continue id.
     */
    public final com.google.android.material.button.MaterialButton confirmButton;
    /**
     * Filled from tagged slot 1; the subclass attaches its click callback to this button.
     */
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView unitDropdown;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.jalridor.components.views.LoadingView loadingView;
    public final com.google.android.material.textfield.TextInputLayout unitInputLayout;
    public final android.widget.TextView labelView;
    /**
     * Set by setViewModel in the subclass; the click handler reads it when each click happens.
     */
    public com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RestockUnitSelectionBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton confirmButton, com.google.android.material.button.MaterialButton cancelButton, com.google.android.material.textfield.MaterialAutoCompleteTextView unitDropdown, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.jalridor.components.views.LoadingView loadingView, com.google.android.material.textfield.TextInputLayout unitInputLayout, android.widget.TextView labelView) {
        // One observable field, which the subclass registers as slot 0 for the state LiveData.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.unitDropdown = unitDropdown;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.unitInputLayout = unitInputLayout;
        this.labelView = labelView;
    }

    public abstract void setViewModel(com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel ViewModel);

    public com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel getViewModel() {
        return mViewModel;
    }

    /** The unit box (the dropdown's input layout), hidden while loading. */
    public com.google.android.material.textfield.TextInputLayout getBoxUnitSelection() {
        return unitInputLayout;
    }

    /** The loading view, under the name the screen gives it. */
    public com.jalridor.components.views.LoadingView getProgressBar() {
        return loadingView;
    }

    /** The confirm button, under the name the screen gives it. */
    public com.google.android.material.button.MaterialButton getButtonContinue() {
        return confirmButton;
    }

    /** Binds an inflated fragment_restock_unit_selection layout. */
    public static RestockUnitSelectionBinding bind(View view) {
        // The result is cast to this type; a view bound to another layout throws
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
