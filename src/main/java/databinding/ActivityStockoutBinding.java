/*
 * Pairs the root CoordinatorLayout of activity_stockout with its MaterialToolbar. The public
 * constructor takes both views from the caller, with no inflating or lookup of its own.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_stockout, built by StockoutActivity from the views it looks up.
 */
public final class ActivityStockoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Neither argument is checked; the NonNull annotations are the whole contract.
     */
    public ActivityStockoutBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
