/*
 * Callback contract for listeners registered with BroadcastStateSource, invoked on each
 * notification.
 */
package broadcast;

public interface StateListener<StateT> {

    void onStateChanged();
}
