/*
 * Contract with a single no-argument refresh method for implementers to provide.
 */
package orders.ui;

public interface Refreshable2 {

    void refresh();
}
