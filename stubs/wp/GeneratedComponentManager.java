// Stand-in: Hilt's GeneratedComponentManager (dagger.hilt.internal) under the short package the code
// imports it from.
package wp;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
