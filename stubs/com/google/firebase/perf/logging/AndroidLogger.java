// Stand-in: Firebase Performance's AndroidLogger (firebase-perf, not served): its log lines go to
// logcat under the FirebasePerformance tag.
package com.google.firebase.perf.logging;

import android.util.Log;

import java.util.Locale;

public class AndroidLogger {
  private static final AndroidLogger INSTANCE = new AndroidLogger();

  private AndroidLogger() {}

  public static AndroidLogger getInstance() {
    return INSTANCE;
  }

  public void warn(String format, Object... args) {
    Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
  }
}
