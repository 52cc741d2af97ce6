package builders;

/**
 * Type of the builder the app component hands out for activity-retained components.
 */
public interface BaseActivityComponentBuilder
        extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
