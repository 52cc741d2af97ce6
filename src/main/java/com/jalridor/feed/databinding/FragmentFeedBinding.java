/*
 * Builds the holder for fragment_feed, whose only view is its root frame. inflate inflates the
 * layout unattached and optionally adds it to the parent. bind casts the root and exposes it both
 * through getRoot and as layoutContainer.
 */
package com.jalridor.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalridor.android.R;

/**
 * View binding of fragment_feed: the feed tab's frame, which is itself the layout_container the
 * feed list fragment is added to.
 */
public final class FragmentFeedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout layoutContainer;

    private FragmentFeedBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.layoutContainer = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that this method returns the frame itself. A null
        // parent together with attachToParent set to true throws at addView.
        View root = inflater.inflate(R.layout.fragment_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedBinding bind(@NonNull View rootView) {
        // There is no child lookup, so no id can be missing. A root that is not a FrameLayout
        // throws a ClassCastException.
        return new FragmentFeedBinding((FrameLayout) rootView);
    }
}
