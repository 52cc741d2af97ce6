// Stand-in: Firebase In-App Messaging's Logging.logd (not on the class path) under the name the code
// uses: a debug line under the library's tag.
package diagnostics;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }
}
