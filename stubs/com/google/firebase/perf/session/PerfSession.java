// Stand-in: Firebase Performance's PerfSession (firebase-perf, not served): one performance session
// with its id; a() gives the form a metric records it in.
package com.google.firebase.perf.session;

import java.util.UUID;

public class PerfSession {
  private final String sessionId;

  public PerfSession(String sessionId) {
    this.sessionId = sessionId;
  }

  /** A new session with a random id. */
  public static PerfSession create() {
    return new PerfSession(UUID.randomUUID().toString().replace("-", ""));
  }

  public String a() {
    return sessionId;
  }
}
