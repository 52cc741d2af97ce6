/*
 * Builder that creates an ActivityRetainedComponent over the app-wide component, a new instance on
 * every build call.
 */
package app.di;

import app.markers.ServiceMarker;

public final class ServiceComponentBuilder implements ServiceMarker {

    public final MuniAppComponent singletonComponent;

    public ServiceComponentBuilder(MuniAppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /** Builds the activity-retained component over the app-wide one. */
    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(singletonComponent);
    }
}
