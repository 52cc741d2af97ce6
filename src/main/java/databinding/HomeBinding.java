package databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalridor.components.views.LoadingView;

/**
 * View binding of activity_home, built by HomeActivity from the views it looks up. The root
 * CoordinatorLayout is also the anchor whose context colours the orders badge.
 */
public final class HomeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final CoordinatorLayout badgeAnchor;
    @NonNull
    public final BottomNavigationView navigationView;
    @NonNull
    public final LoadingView progressBar;

    public HomeBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout badgeAnchor,
            @NonNull BottomNavigationView navigationView, @NonNull LoadingView progressBar) {
        this.rootView = rootView;
        this.badgeAnchor = badgeAnchor;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
