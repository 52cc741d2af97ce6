// Stand-in: Hilt's GeneratedComponentManager (dagger.hilt.internal) under the name the code's activity,
// fragment, service and application bases implement.
package wp;

public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
