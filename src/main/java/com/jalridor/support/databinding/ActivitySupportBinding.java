/*
 * Builds the holder for activity_support, whose root is itself the fragment container. inflate
 * inflates the layout unattached and optionally adds it to the parent. bind casts the root and
 * passes it as both rootView and container.
 */
package com.jalridor.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jalridor.android.R;

/**
 * View binding of activity_support: one container that holds the support fragment.
 */
public final class ActivitySupportBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;
    @NonNull
    public final FragmentContainerView container;

    private ActivitySupportBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that the container itself is returned. A null parent
        // with attachToParent set to true throws at addView.
        View root = inflater.inflate(R.layout.activity_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupportBinding bind(@NonNull View rootView) {
        // There is no child lookup; a root of any other type throws a ClassCastException here.
        FragmentContainerView container = (FragmentContainerView) rootView;
        // The same view is passed twice, so getRoot and container always refer to one object.
        return new ActivitySupportBinding(container, container);
    }
}
