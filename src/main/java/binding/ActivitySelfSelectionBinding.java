/*
 * Binds the views of the self selection activity layout by id and throws a NullPointerException
 * naming the first missing view. Both inflate overloads end in bind, which checks the toolbar,
 * content and progress bar in that order and passes content to ContentSelfSelectionBinding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jalridor.android.R;
import com.jalridor.components.views.CustomToolbar;

/**
 * View binding of activity_self_selection: the app bar, the three buyer type options in content
 * and the progress bar shown while the choice is saved.
 */
public final class ActivitySelfSelectionBinding implements ViewBinding {
    public final CoordinatorLayout layoutSelfSelection;
    public final CustomToolbar muniAppBar;
    public final ContentSelfSelectionBinding content;
    public final View progressBar;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivitySelfSelectionBinding(CoordinatorLayout layoutSelfSelection, CustomToolbar muniAppBar,
            ContentSelfSelectionBinding content, View progressBar) {
        this.layoutSelfSelection = layoutSelfSelection;
        this.muniAppBar = muniAppBar;
        this.content = content;
        this.progressBar = progressBar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return layoutSelfSelection;
    }

    public static ActivitySelfSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySelfSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the layout root, not the parent, reaches bind;
        // attaching is done by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_self_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated activity_self_selection; a missing view fails with its resource name. */
    public static ActivitySelfSelectionBinding bind(View rootView) {
        CustomToolbar muniAppBar = rootView.findViewById(R.id.muni_app_bar);
        if (muniAppBar == null) {
            throw missing(rootView, R.id.muni_app_bar);
        }
        View content = rootView.findViewById(R.id.content);
        if (content == null) {
            throw missing(rootView, R.id.content);
        }
        View progressBar = rootView.findViewById(R.id.progress_bar);
        if (progressBar == null) {
            throw missing(rootView, R.id.progress_bar);
        }
        // The root must be the layout's CoordinatorLayout, or the cast throws ClassCastException;
        // content's option views are checked by ContentSelfSelectionBinding.bind.
        return new ActivitySelfSelectionBinding((CoordinatorLayout) rootView, muniAppBar,
                ContentSelfSelectionBinding.bind(content), progressBar);
    }

    /**
     * Returned rather than thrown, so each caller, ContentSelfSelectionBinding included, writes
     * the throw itself; the message carries the full name, as package:id/entry.
     */
    static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
