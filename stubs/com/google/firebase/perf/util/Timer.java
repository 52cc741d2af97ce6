// Stand-in: Firebase Performance's Timer (firebase-perf, not served): a moment taken on both clocks.
// B = the wall-clock time in microseconds, b(end) = the microseconds from this moment to end.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {
  public final long B;
  private final long elapsedRealtimeMicros;

  /** Now. */
  public Timer() {
    B = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    elapsedRealtimeMicros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
  }

  public long b(Timer end) {
    return end.elapsedRealtimeMicros - elapsedRealtimeMicros;
  }
}
