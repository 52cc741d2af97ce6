package app.filters;

/**
 * A filter that can be switched on and locked. While locked, a check switches it off.
 */
public class FilterState {
    public boolean active;
    public boolean locked;
}
