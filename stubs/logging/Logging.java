// Stand-in: datatransport's Logging (runtime.logging, package-private methods) under the name the
// code uses: messages go to the Android log under the TransportRuntime. tag prefix.
package logging;

import android.util.Log;

public final class Logging {
  private static final String TAG = "TransportRuntime.CctTransportBackend";

  private Logging() {
  }

  /** An info line: the format filled with the argument. */
  public static void info(String format, Object arg) {
    if (Log.isLoggable(TAG, Log.INFO)) {
      Log.i(TAG, String.format(format, arg));
    }
  }

  /** A debug line under the given tag: the format filled with the argument. */
  public static void debug(String tag, String format, Object arg) {
    String fullTag = "TransportRuntime." + tag;
    if (Log.isLoggable(fullTag, Log.DEBUG)) {
      Log.d(fullTag, String.format(format, arg));
    }
  }

  /** An error line under the given tag, with its cause. */
  public static void error(String tag, String message, Throwable e) {
    String fullTag = "TransportRuntime." + tag;
    if (Log.isLoggable(fullTag, Log.ERROR)) {
      Log.e(fullTag, message, e);
    }
  }
}
