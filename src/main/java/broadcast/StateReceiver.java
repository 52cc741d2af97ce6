/*
 * Adapts Android's BroadcastReceiver to BroadcastStateSource by forwarding each received broadcast
 * to the owning source's onReceive.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * State receiver which calls handler.
 */
public final class StateReceiver extends BroadcastReceiver {

    public final BroadcastStateSource owner;

    public StateReceiver(BroadcastStateSource source) {
        super();
        owner = source;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.onReceive(context, intent);
    }
}
