package perf.init;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.logging.AndroidLogger;

/**
 * Cold-start callback. Its only work is fetching FirebasePerformance from the default FirebaseApp,
 * which creates it.
 */
public final class StartupInitializer implements AppStateMonitor.AppColdStartCallback {

  @Override
  public final void onAppColdStart() {
    // Looking up the instance creates it on a cold start.
    AndroidLogger logger = FirebasePerformance.logger;
    FirebasePerformance performance = FirebaseApp.getInstance().get(FirebasePerformance.class);
  }
}
