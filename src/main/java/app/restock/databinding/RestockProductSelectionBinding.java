/*
 * Declares the views of the restock product selection layout (continue button, root, loading view,
 * products list) and the view model field that the generated subclass binds. The constructor
 * stores the views it is given.
 */
package app.restock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RestockProductSelectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.google.android.material.button.MaterialButton continueButton;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.jalridor.components.views.LoadingView loadingView;
    public final androidx.recyclerview.widget.RecyclerView productsList;
    /**
     * Set by setViewModel in the subclass; the click handler reads it when each click happens.
     */
    public com.jalridor.orders.viewmodels.RestockProductSelectionViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RestockProductSelectionBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton continueButton, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.jalridor.components.views.LoadingView loadingView, androidx.recyclerview.widget.RecyclerView productsList) {
        // One observable field, used by the subclass as slot 0 for the state LiveData.
        super(_bindingComponent, _root, 1);
        this.continueButton = continueButton;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.productsList = productsList;
    }

    public abstract void setViewModel(com.jalridor.orders.viewmodels.RestockProductSelectionViewModel ViewModel);

    /** The binding of an inflated fragment_restock_product_selection view, as the generated binding gives it. */
    public static RestockProductSelectionBinding bind(View view) {
        // The result is cast to this type; a view from another layout throws ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public com.jalridor.orders.viewmodels.RestockProductSelectionViewModel getViewModel() {
        return mViewModel;
    }
}
