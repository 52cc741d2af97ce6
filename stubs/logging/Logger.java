// Stand-in: the library loggers R8 merged under the name the code uses: Firebase In-App Messaging's
// Logging.logd (debug(message)) and CleverTap's Logger.debug(suffix, message). The app also injects
// it as its logger type.
package logging;

import android.util.Log;

public interface Logger {
    /** Firebase In-App Messaging's debug line. */
    static void debug(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }

    /** CleverTap's debug line, its tag extended by the suffix. */
    static void debug(String suffix, String message) {
        Log.d("CleverTap:" + suffix, message);
    }
}
