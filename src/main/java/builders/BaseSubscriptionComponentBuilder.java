package builders;

/**
 * Type of the builder the app component hands out for service components.
 */
public interface BaseSubscriptionComponentBuilder {
}
