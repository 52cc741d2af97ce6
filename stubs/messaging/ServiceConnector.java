// Stand-in: Firebase Messaging's FcmBroadcastProcessor service binding (bindToMessagingService, with
// its lock) under the name the code uses: send hands the intent to the app's messaging service.
package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ServiceConnector {
    /** Guards the shared connection to the messaging service. */
    public static final Object LOCK = new Object();

    private ServiceConnector() {
    }

    /**
     * Delivers the intent to the app's own messaging service (the intent keeps its action and
     * extras); the task fails when no service of the app takes it.
     */
    public static Task<Void> send(Context context, Intent intent) {
        synchronized (LOCK) {
            Intent serviceIntent = new Intent(intent);
            serviceIntent.setPackage(context.getPackageName());
            if (context.startService(serviceIntent) == null) {
                return Tasks.forException(new IllegalStateException("No messaging service for " + intent.getAction()));
            }
            return Tasks.forResult(null);
        }
    }
}
