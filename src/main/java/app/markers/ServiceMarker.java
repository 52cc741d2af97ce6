package app.markers;

import builders.BaseActivityComponentBuilder;

/**
 * Marks the builder the app component returns from createActivityBuilder; it has no members.
 */
public interface ServiceMarker extends Marker, BaseActivityComponentBuilder {
}
