// Stand-in: Firebase In-App Messaging's internal Logging (logi) under the name the code uses.
package fiamlog;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    /** An info line under the library's tag, when that tag logs at info level. */
    public static void logInfo(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
            Log.i("FIAM.Headless", message);
        }
    }
}
