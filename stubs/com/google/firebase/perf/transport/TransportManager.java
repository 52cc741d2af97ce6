// Stand-in: Firebase Performance's TransportManager (firebase-perf, not served): d(metric, state)
// logs a trace metric taken in the given app state. With no Firelog transport here, it keeps the
// metrics it was given and writes each to the log.
package com.google.firebase.perf.transport;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import proto.ApplicationProcessState;
import proto.TraceMetric;

public class TransportManager {
  private static final TransportManager INSTANCE = new TransportManager();

  private final List<TraceMetric> logged = new ArrayList<>();

  private TransportManager() {}

  public static TransportManager getInstance() {
    return INSTANCE;
  }

  public synchronized void d(TraceMetric metric, ApplicationProcessState state) {
    logged.add(metric);
    Log.d("FirebasePerformance", "Logging trace metric " + metric + " (" + state + ")");
  }

  public synchronized List<TraceMetric> getLogged() {
    return new ArrayList<>(logged);
  }
}
