/*
 * Binds the onboarding home layout to a typed holder. Inflating creates the views and hands the
 * root to bind, which finds the bottom navigation and fails at once when it is absent, so every
 * built binding holds one. Callers either inflate a fresh layout or bind a root they already have.
 */
package mh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalridor.android.R;

/**
 * View binding of activity_home_onboarding: the walkthrough's bottom navigation over the
 * layout_container that holds the shown fragment.
 */
public final class ActivityHomeOnboardingBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * Private, so bind is the only way to build one, and only after the bottom navigation was
     * found.
     */
    private ActivityHomeOnboardingBinding(@NonNull ViewGroup rootView,
            @NonNull BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then adds the root by hand only when asked;
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_home_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when the layout lacks the bottom navigation, naming the missing id. */
    @NonNull
    public static ActivityHomeOnboardingBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants, so the navigation may sit at any
        // depth.
        BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
        if (bottomNavigation == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.bottom_navigation));
        }
        // The cast requires the root to be a ViewGroup; a plain View root fails here with a
        // ClassCastException.
        return new ActivityHomeOnboardingBinding((ViewGroup) rootView, bottomNavigation);
    }
}
