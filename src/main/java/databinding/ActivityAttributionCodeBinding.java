package databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_attribution_code, built by AttributionCodeActivity from the inflated
 * container the code's fragment is shown in.
 */
public final class ActivityAttributionCodeBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    public ActivityAttributionCodeBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
