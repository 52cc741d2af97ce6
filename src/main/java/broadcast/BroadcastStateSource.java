/*
 * Follows a piece of system state delivered by Android broadcasts: StateReceiver forwards each
 * Intent to the subclass's onReceive, and notifyListeners passes the change on to registered
 * listeners. updateRegistration keeps at most one receiver registered while the listening flag is
 * set or any listener exists, and unregisters it otherwise, so it must be called after either
 * changes.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;

import logging.Logger;

public abstract class BroadcastStateSource<StateT> {

    public final Context context;
    public final IntentFilter filter;
    public final HashSet<StateListener<StateT>> listeners = new HashSet<>();
    public final Logger source;
    public StateReceiver receiver;

    public volatile boolean listening;

    public BroadcastStateSource(Logger source, IntentFilter intentFilter, Context context) {
        receiver = null;
        listening = false;
        this.source = source;
        filter = intentFilter;

        // The application context is preferred so the registration is not tied to a shorter-lived
        // context such as an Activity; the given context is used only when none is returned.
        Context appContext = context.getApplicationContext();

        if (appContext != null) {
            context = appContext;
        }

        this.context = context;
    }

    public abstract void onReceive(Context context, Intent intent);

    public final synchronized void notifyListeners(StateT state) {
        // Iterates over a copy so a listener may add or remove listeners from inside its callback
        // without disturbing the loop.
        Iterator iterator = (new HashSet(listeners)).iterator();

        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onStateChanged();
        }

    }

    public final void updateRegistration() {
        if ((listening || !listeners.isEmpty()) && receiver == null) {
            StateReceiver nativeReceiver = new StateReceiver(this);
            receiver = nativeReceiver;
            context.registerReceiver(nativeReceiver, filter);
        }

        if (!listening && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }

    }
}
