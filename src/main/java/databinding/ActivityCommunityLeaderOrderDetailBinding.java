/*
 * Gives typed access to the views of activity_community_leader_order_detail. inflate inflates the
 * layout, attaches it to a parent when asked, and passes the root to bind. bind looks up seven
 * views by id in a fixed order and hands them to the private constructor. The constructor stores
 * some views under two names: container and root are both the root layout, ordersRecyclerView is
 * recyclerView, and anchorView is secondaryView. Each pair therefore refers to one object, and a
 * change made through one name shows through the other.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;

/**
 * View binding of activity_community_leader_order_detail: the toolbar with its copy button, the
 * order's list, the view snackbars are anchored to, the bottom button with its fade, and the loading
 * view, inside a CoordinatorLayout that is the root and the snackbar container. The root, the list
 * and the anchor also stand under the names the order's observer and actions read them by.
 */
public final class ActivityCommunityLeaderOrderDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton buttonCopyOrder;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView ordersRecyclerView;
    @NonNull
    public final View secondaryView;
    @NonNull
    public final View anchorView;
    @NonNull
    public final MaterialButton bottomButton;
    @NonNull
    public final Group buttonFadeGroup;
    @NonNull
    public final LoadingView loadingView;

    /**
     * Only bind calls this constructor, after every lookup returned non-null, so each field is
     * non-null as annotated.
     */
    private ActivityCommunityLeaderOrderDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Toolbar toolbar, @NonNull ImageButton buttonCopyOrder,
            @NonNull RecyclerView recyclerView, @NonNull View secondaryView,
            @NonNull MaterialButton bottomButton, @NonNull Group buttonFadeGroup,
            @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.container = rootView;
        this.root = rootView;
        this.toolbar = toolbar;
        this.buttonCopyOrder = buttonCopyOrder;
        this.recyclerView = recyclerView;
        this.ordersRecyclerView = recyclerView;
        this.secondaryView = secondaryView;
        this.anchorView = secondaryView;
        this.bottomButton = bottomButton;
        this.buttonFadeGroup = buttonFadeGroup;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityLeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityLeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params for
        // the inflated root. Attaching, when asked, is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_community_leader_order_detail, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when the layout lacks one of the views, naming the first missing id. */
    @NonNull
    public static ActivityCommunityLeaderOrderDetailBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when the chain falls through it holds the id of the
        // first view not found. For example, with the toolbar and copy button present but no
        // recyclerView, the message names R.id.recyclerView and the later views are not sought.
        int id = R.id.toolbar;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.button_copy_order;
            ImageButton buttonCopyOrder = rootView.findViewById(id);
            if (buttonCopyOrder != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.secondary_view;
                    View secondaryView = rootView.findViewById(id);
                    if (secondaryView != null) {
                        id = R.id.bottom_button;
                        MaterialButton bottomButton = rootView.findViewById(id);
                        if (bottomButton != null) {
                            id = R.id.button_fade_group;
                            Group buttonFadeGroup = rootView.findViewById(id);
                            if (buttonFadeGroup != null) {
                                id = R.id.loading_view;
                                LoadingView loadingView = rootView.findViewById(id);
                                if (loadingView != null) {
                                    // The root is cast, not looked up, so a root of another type
                                    // throws ClassCastException here rather than the missing-view
                                    // exception, and only after all seven views were found.
                                    return new ActivityCommunityLeaderOrderDetailBinding(
                                            (CoordinatorLayout) rootView, toolbar, buttonCopyOrder,
                                            recyclerView, secondaryView, bottomButton,
                                            buttonFadeGroup, loadingView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
