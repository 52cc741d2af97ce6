// Stand-in: Firebase Performance's AppStateMonitor (firebase-perf, not served), for its nested
// AppColdStartCallback, told when the app starts cold.
package com.google.firebase.perf.application;

public class AppStateMonitor {

  private AppStateMonitor() {}

  public interface AppColdStartCallback {
    void onAppColdStart();
  }
}
