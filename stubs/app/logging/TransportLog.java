// Stand-in: datatransport's Logging.d under the name the code uses: a debug line under the
// library's tag prefix, when that tag logs at debug level.
package app.logging;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = "TRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }
}
