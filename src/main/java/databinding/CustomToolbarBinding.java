/*
 * Binds custom_toolbar. inflate inflates the layout without attaching, adds it to the parent if
 * asked, and passes the root to bind. bind looks up the toolbar and casts the root to
 * LinearLayout. linearLayout and the private rootView both refer to that root, so getRoot and
 * linearLayout return the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalridor.android.R;

/**
 * View binding of custom_toolbar: the Toolbar inside a vertical LinearLayout, which is the root
 * and takes the views added below the toolbar.
 */
public final class CustomToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final Toolbar toolbarCustom;

    private CustomToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
            @NonNull Toolbar toolbarCustom) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.toolbarCustom = toolbarCustom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent, if any, only lends layout params. Attaching is
        // left to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when the layout lacks the toolbar, naming the missing id. */
    @NonNull
    public static CustomToolbarBinding bind(@NonNull View rootView) {
        Toolbar toolbarCustom = rootView.findViewById(R.id.toolbar_custom);
        if (toolbarCustom == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.toolbar_custom));
        }
        // The cast runs after the lookup, so a missing toolbar is reported before a root of the
        // wrong type fails with ClassCastException.
        LinearLayout linearLayout = (LinearLayout) rootView;
        return new CustomToolbarBinding(linearLayout, linearLayout, toolbarCustom);
    }
}
