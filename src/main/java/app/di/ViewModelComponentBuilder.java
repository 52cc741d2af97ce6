package app.di;

import app.markers.ViewModelMarker;

/**
 * Holds the parent components for a view-model-level component.
 */
public final class ViewModelComponentBuilder implements ViewModelMarker {

    public final MuniAppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * The constructor leaves this unset, so it is null until assigned.
     */
    public androidx.lifecycle.d0_2 lifecycleOwner;

    public ViewModelComponentBuilder(MuniAppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
