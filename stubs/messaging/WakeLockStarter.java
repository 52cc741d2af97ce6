// Stand-in: Firebase Messaging's WakeLockHolder (package-private in the library) under the name the
// code uses: start holds a partial wake lock for up to a minute while the service is started.
package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.concurrent.TimeUnit;

public final class WakeLockStarter {
    private static final long WAKE_LOCK_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1);

    private WakeLockStarter() {
    }

    /** startWakefulService: the started service's component, or null when none was found. */
    public static ComponentName start(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "wake:com.google.firebase.iid.WakeLockHolder");
        wakeLock.setReferenceCounted(false);
        ComponentName component = context.startService(intent);
        if (component == null) {
            return null;
        }
        wakeLock.acquire(WAKE_LOCK_TIMEOUT_MILLIS);
        return component;
    }
}
