package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalridor.android.R;

/**
 * View binding of activity_community_leader_order_detail: the toolbar, the order's list and the
 * view snackbars are anchored to, inside a CoordinatorLayout that is the root and the snackbar
 * container.
 */
public final class ActivityCommunityLeaderOrderDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View secondaryView;

    private ActivityCommunityLeaderOrderDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView,
            @NonNull View secondaryView) {
        this.rootView = rootView;
        this.container = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.secondaryView = secondaryView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityLeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityLeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_community_leader_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when the layout lacks one of the views, naming the first missing id. */
    @NonNull
    public static ActivityCommunityLeaderOrderDetailBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.secondary_view;
                View secondaryView = rootView.findViewById(id);
                if (secondaryView != null) {
                    return new ActivityCommunityLeaderOrderDetailBinding(
                            (CoordinatorLayout) rootView, toolbar, recyclerView, secondaryView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
