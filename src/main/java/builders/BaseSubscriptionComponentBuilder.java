package builders;

/**
 * Type of the builder the app component hands out for service components.
 */
public interface BaseSubscriptionComponentBuilder
        extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
