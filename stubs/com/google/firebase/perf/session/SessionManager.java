// Stand-in: Firebase Performance's SessionManager (firebase-perf, not served), the singleton the
// performance component is built with.
package com.google.firebase.perf.session;

public class SessionManager {
  private static final SessionManager INSTANCE = new SessionManager();

  private SessionManager() {}

  public static SessionManager getInstance() {
    return INSTANCE;
  }
}
