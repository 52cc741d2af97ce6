/*
 * Builds the dashboard's binding either from a layout it inflates itself or from an existing view
 * tree. inflate creates the tree and passes it to bind, which looks up the four child views in a
 * fixed order. When all four are found, the constructor stores the root under three fields next to
 * the children.
 */
package com.jalridor.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.jalridor.android.R;

/**
 * View binding of fragment_dashboard: the pull-to-refresh root (refreshLayout) around the week's
 * total, the chart's help label, the earnings chart and the Compose view of the selected day.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    /**
     * Same object as rootView and swipeRefreshLayout; the three fields are names for one view, not
     * separate views.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView weekTotalTextView;
    @NonNull
    public final TextView helpLabelTextView;
    @NonNull
    public final BarChart earningsChart;
    @NonNull
    public final ComposeView composeView;

    private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull TextView weekTotalTextView, @NonNull TextView helpLabelTextView,
            @NonNull BarChart earningsChart, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.refreshLayout = rootView;
        this.swipeRefreshLayout = rootView;
        this.weekTotalTextView = weekTotalTextView;
        this.helpLabelTextView = helpLabelTextView;
        this.earningsChart = earningsChart;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than parent, and parent only supplies layout params. When attachToParent
        // is true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when the layout lacks one of the views, naming its id. */
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        // id tracks the last id looked up, so the message names the first missing view in this
        // order: weekly earnings value, help label, chart, Compose view.
        int id = R.id.textview_weekly_earnings_value;
        TextView weekTotalTextView = rootView.findViewById(id);
        if (weekTotalTextView != null) {
            id = R.id.helpLabelTextView;
            TextView helpLabelTextView = rootView.findViewById(id);
            if (helpLabelTextView != null) {
                id = R.id.earningsChart;
                BarChart earningsChart = rootView.findViewById(id);
                if (earningsChart != null) {
                    id = R.id.compose_view;
                    ComposeView composeView = rootView.findViewById(id);
                    if (composeView != null) {
                        // The root must be a SwipeRefreshLayout; any other root fails here with a
                        // ClassCastException.
                        return new FragmentDashboardBinding((SwipeRefreshLayout) rootView,
                                weekTotalTextView, helpLabelTextView, earningsChart, composeView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
