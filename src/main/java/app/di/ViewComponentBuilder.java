/*
 * Builder for the view-level component. The view method stores the target View and returns this
 * for chaining. build returns a new HostFragmentInjector that receives only singletonComponent;
 * the stored view and the other two references are not passed on.
 */
package app.di;

import android.view.View;

import app.markers.Marker;

public final class ViewComponentBuilder implements Marker, tp.e {

    public final MuniAppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityInjectorImpl viewComponentBuilder;
    /**
     * Null until view is called; build does not read it.
     */
    public View view;

    public ViewComponentBuilder(MuniAppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityInjectorImpl viewComponentBuilder) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewComponentBuilder = viewComponentBuilder;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        this.view = view;
        return this;
    }

    /** Builds the view component, which injects the app's custom views. */
    @Override
    public HostFragmentInjector build() {
        return new HostFragmentInjector(singletonComponent);
    }
}
