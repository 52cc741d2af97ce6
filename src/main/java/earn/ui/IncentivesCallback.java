/*
 * Declares a single callback, onDone, that takes no arguments and returns nothing.
 */
package earn.ui;

public interface IncentivesCallback {
    void onDone();
}
