package app.di;

/**
 * The activity component's type: the activity injectors and entry points of AppInjectorHub. Hilt's
 * managers ask it for the fragment and view component builders under their own names; those hand
 * on to createActivityBuilder and createMarker.
 */
public abstract class ActivityInjector extends AppInjectorHub
        implements dagger.hilt.android.components.ActivityComponent {

    /** A new builder of fragment components that share this activity's graph. */
    public abstract tp.c_2 createActivityBuilder();

    /** A new builder of view components that share this activity's graph. */
    public abstract tp.e createMarker();

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return createActivityBuilder();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        return createMarker();
    }
}
