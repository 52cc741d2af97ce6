/*
 * Runs one-time injection for a CityConfirmationActivityBase when its context becomes available.
 * The listener flips the activity's injected flag first. It then casts the activity's generated
 * component to CityConfirmationActivityInjector and calls injectCityConfirmationActivity().
 */
package app.callbacks4;

import android.content.Context;

import com.jalridor.auth.CityConfirmationActivity;
import c.ContextAvailableListener;

public final class CityConfirmationContextListener implements ContextAvailableListener {

  public final CityConfirmationActivityBase activity;

  public CityConfirmationContextListener(CityConfirmationActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    CityConfirmationActivityBase activity = this.activity;
    // Any later callback finds the flag already true and skips, so injection runs at most once per
    // activity instance.
    if (!activity.injected) {
      activity.injected = true;
      CityConfirmationActivityInjector injector = (CityConfirmationActivityInjector) activity.generatedComponent();
      // The cast checks that this base belongs to a CityConfirmationActivity.
      CityConfirmationActivity cityConfirmationActivity = (CityConfirmationActivity) activity;
      injector.injectCityConfirmationActivity();
    }
  }
}
