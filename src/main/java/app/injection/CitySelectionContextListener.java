/*
 * Runs when the city selection activity's context becomes available. It casts the component from
 * k() to the activity injector and calls it. The injected flag is set first, so a repeat callback
 * on the same activity does nothing.
 */
package app.injection;

import android.content.Context;

import com.jalridor.profile.CitySelectionActivity;

// Injects the activity the first time a context becomes available.
public final class CitySelectionContextListener implements c.b_2 {
  public final CitySelectionBaseActivity activity;

  public CitySelectionContextListener(CitySelectionBaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void a(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      CitySelectionActivityInjector injector = (CitySelectionActivityInjector) activity.k();
      CitySelectionActivity selectionActivity = (CitySelectionActivity) activity;
      injector.injectCitySelectionActivity();
    }
  }
}
