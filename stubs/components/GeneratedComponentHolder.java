// Stand-in: Hilt's GeneratedComponentManager (dagger.hilt.internal) under the name the card
// activities' bases implement; it is the real interface, so the bases are found as component holders.
package components;

public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
