package app.markers;

/**
 * Marks the builder of view-model-level components; it has no members.
 */
public interface ViewModelMarker extends Marker {
}
