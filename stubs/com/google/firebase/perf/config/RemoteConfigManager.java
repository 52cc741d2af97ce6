// Stand-in: Firebase Performance's RemoteConfigManager (firebase-perf, not served): b is the failure
// handler of its Remote Config fetch, which logs the failure and forgets the last fetch time so the
// next read fetches again.
package com.google.firebase.perf.config;

import com.google.firebase.perf.logging.AndroidLogger;

public class RemoteConfigManager {
  private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

  /** When the last fetch was started, in milliseconds; 0 when a fetch is due. */
  long lastFetchTimestampMs;

  private RemoteConfigManager() {}

  public static RemoteConfigManager getInstance() {
    return INSTANCE;
  }

  public static void b(RemoteConfigManager manager, Exception e) {
    AndroidLogger.getInstance()
        .warn(
            "Call to Remote Config failed: %s. This may cause a degraded experience with Firebase"
                + " Performance.",
            e);
    manager.lastFetchTimestampMs = 0;
  }
}
