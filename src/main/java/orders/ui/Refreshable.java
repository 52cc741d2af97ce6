package orders.ui;

/**
 * Declares one no-argument hook, refresh2, that returns nothing.
 */
public interface Refreshable {
    void refresh2();
}
