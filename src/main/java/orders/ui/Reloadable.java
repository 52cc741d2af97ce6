package orders.ui;

/**
 * Declares one no-argument hook, reload, that returns nothing.
 */
public interface Reloadable {
    void reload();
}
