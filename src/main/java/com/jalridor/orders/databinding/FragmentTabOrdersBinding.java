package com.jalridor.orders.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;

/**
 * View binding of an orders tab (fragment_tab_orders): the pull-to-refresh root, the orders list,
 * the empty pending layout, the loading shimmer, the history snackbar host and the progress view.
 */
public final class FragmentTabOrdersBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout noPendingOrdersLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final CoordinatorLayout layoutOrdersHistory;
    @NonNull
    public final LoadingView progressBar;
    /** The orders list under the name the state observer uses; the same view as recyclerView. */
    @NonNull
    public final RecyclerView recyclerViewOrders;
    /** The container the empty-orders screen is put in. */
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    private FragmentTabOrdersBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout noPendingOrdersLayout,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull CoordinatorLayout layoutOrdersHistory,
            @NonNull LoadingView progressBar) {
        this.rootView = rootView;
        this.swipeRefresh = rootView;
        this.recyclerView = recyclerView;
        this.noPendingOrdersLayout = noPendingOrdersLayout;
        this.shimmerLayout = shimmerLayout;
        this.layoutOrdersHistory = layoutOrdersHistory;
        this.progressBar = progressBar;
        this.recyclerViewOrders = recyclerView;
        this.fragmentContainerView = rootView.findViewById(R.id.fragmentContainerView);
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated fragment_tab_orders layout. */
    @NonNull
    public static FragmentTabOrdersBinding bind(@NonNull View rootView) {
        return new FragmentTabOrdersBinding((SwipeRefreshLayout) rootView,
                rootView.findViewById(R.id.recyclerView_orders),
                rootView.findViewById(R.id.no_pending_orders_layout),
                rootView.findViewById(R.id.shimmer_layout),
                rootView.findViewById(R.id.layout_orders_history),
                rootView.findViewById(R.id.progress_bar));
    }
}
