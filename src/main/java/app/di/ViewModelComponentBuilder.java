/*
 * Builder for ViewModelComponent. savedStateHandle wraps and keeps the handle, and
 * viewModelLifecycle accepts its argument and drops it. build passes the app-wide and retained
 * components plus the wrapped handle. If savedStateHandle was never called, build passes null in
 * that place.
 */
package app.di;

import app.markers.ViewModelMarker;

public final class ViewModelComponentBuilder implements ViewModelMarker, qp.a_2 {

    public final MuniAppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Holds the wrapped saved-state handle; null until savedStateHandle runs.
     */
    public androidx.lifecycle.d0_2 lifecycleOwner;

    public ViewModelComponentBuilder(MuniAppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        // A new wrapper on each call, so a second call replaces the first.
        this.lifecycleOwner = new androidx.lifecycle.d0_2(handle);
        return this;
    }

    /** The view models here take nothing of their lifecycle. */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        return this;
    }

    /** Builds the view-model component, which creates the view models. */
    @Override
    public ViewModelComponent build() {
        // Each call creates a new component around the handle stored at that moment.
        return new ViewModelComponent(singletonComponent, activityRetainedComponent, lifecycleOwner);
    }
}
