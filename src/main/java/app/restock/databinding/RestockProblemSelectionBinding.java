/*
 * Declares the views of the restock problem selection layout (image, root, loading view, products
 * list, title) and the view model field that the subclass binds. The constructor only stores the
 * views it is given.
 */
package app.restock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RestockProblemSelectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.ImageView imageView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.jalridor.components.views.LoadingView loadingView;
    public final androidx.recyclerview.widget.RecyclerView productsList;
    public final android.widget.TextView titleView;
    /**
     * Set by the subclass's setViewModel, and read by getViewModel and each binding pass.
     */
    public com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RestockProblemSelectionBinding(Object _bindingComponent, View _root, android.widget.ImageView imageView, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.jalridor.components.views.LoadingView loadingView, androidx.recyclerview.widget.RecyclerView productsList, android.widget.TextView titleView) {
        // One observable field, which the subclass registers as slot 0 for the state LiveData.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.productsList = productsList;
        this.titleView = titleView;
    }

    public abstract void setViewModel(com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel ViewModel);

    /** The binding of an inflated fragment_restock_problem_selection view, as the generated binding gives it. */
    public static RestockProblemSelectionBinding bind(View view) {
        // The result is cast to this type; a view bound to another layout throws
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel getViewModel() {
        return mViewModel;
    }
}
