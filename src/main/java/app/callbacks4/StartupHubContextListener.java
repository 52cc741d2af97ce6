/*
 * Runs one-time injection for a StartupHubActivityBase when its context becomes available. It sets
 * the injected flag, casts the generated component to StartupHubActivityInjector, and calls
 * injectStartupHubActivity(), which delegates to injectStartupHub() with no arguments.
 */
package app.callbacks4;

import android.content.Context;

import com.jalridor.auth.StartupHubActivity;
import c.ContextAvailableListener;

public final class StartupHubContextListener implements ContextAvailableListener {

  public final StartupHubActivityBase activity;

  public StartupHubContextListener(StartupHubActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    StartupHubActivityBase activity = this.activity;
    // Once the flag is true, later callbacks return without touching the component.
    if (!activity.injected) {
      activity.injected = true;
      StartupHubActivityInjector injector = (StartupHubActivityInjector) activity.generatedComponent();
      // The cast checks that this base belongs to a StartupHubActivity.
      StartupHubActivity startupHubActivity = (StartupHubActivity) activity;
      injector.injectStartupHubActivity();
    }
  }
}
