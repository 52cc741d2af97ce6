// Stand-in: Firebase Messaging's ServiceStarter (package-private in the library) under the name the
// code uses: the intents waiting for the messaging service, the service's resolved class name, and
// whether the app may hold a wake lock.
package messaging;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ServiceLauncher {
    private static ServiceLauncher instance;

    /** The messaging service's class, once resolved. */
    public String serviceClassName;

    /** Intents queued for the service, oldest first. */
    public final Queue<Intent> pendingIntents = new ArrayDeque<>();

    private Boolean wakeLockPermission;

    private ServiceLauncher() {
    }

    public static synchronized ServiceLauncher getInstance() {
        if (instance == null) {
            instance = new ServiceLauncher();
        }
        return instance;
    }

    /** Whether the app holds android.permission.WAKE_LOCK; asked once, then remembered. */
    public boolean hasWakeLockPermission(Context context) {
        if (wakeLockPermission == null) {
            wakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        return wakeLockPermission;
    }
}
