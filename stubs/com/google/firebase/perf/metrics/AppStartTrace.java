// Stand-in: Firebase Performance's AppStartTrace (firebase-perf, not served): the moments of an app
// start. G = when the app started, H, I and J = when the first activity was created, started and
// resumed; the callbacks set each once. K = the performance session of the start, C = where its
// trace is logged.
package com.google.firebase.perf.metrics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

public class AppStartTrace implements Application.ActivityLifecycleCallbacks {
  public final Timer G;
  public Timer H;
  public Timer I;
  public Timer J;
  public final PerfSession K = PerfSession.create();
  public final TransportManager C = TransportManager.getInstance();

  public AppStartTrace(Timer appStartTime) {
    this.G = appStartTime;
  }

  @Override
  public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (H == null) {
      H = new Timer();
    }
  }

  @Override
  public synchronized void onActivityStarted(Activity activity) {
    if (H != null && I == null) {
      I = new Timer();
    }
  }

  @Override
  public synchronized void onActivityResumed(Activity activity) {
    if (I != null && J == null) {
      J = new Timer();
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
