/*
 * Injects a WeeklyIncentivesDetailsHiltActivity once, when its a(Context) callback first runs. It
 * casts the activity's k() result to WeeklyIncentivesDetailsInjector and passes it the activity.
 */
package earn.ui;

import android.content.Context;

import com.jalridor.earn.WeeklyIncentivesDetailsActivity;

public final class WeeklyIncentivesDetailsContextListener implements c.b_2 {
  public final WeeklyIncentivesDetailsHiltActivity activity;

  public WeeklyIncentivesDetailsContextListener(WeeklyIncentivesDetailsHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    // The flag lives on the activity and is set before injecting, so repeat callbacks do nothing.
    if (!activity.injected) {
      activity.injected = true;
      WeeklyIncentivesDetailsInjector injector = (WeeklyIncentivesDetailsInjector) activity.k();
      // Fails unless this base belongs to a WeeklyIncentivesDetailsActivity.
      WeeklyIncentivesDetailsActivity detailsActivity = (WeeklyIncentivesDetailsActivity) activity;
      injector.inject(detailsActivity);
    }
  }
}
