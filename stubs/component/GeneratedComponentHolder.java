// Stand-in: Hilt's GeneratedComponentManager (dagger.hilt.internal) under the name the code's fragment
// bases use; it is the real interface, so the bases are found as component holders.
package component;

public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
