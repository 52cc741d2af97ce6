/*
 * Injects a DashboardHiltActivity's dependencies the first time its a(Context) callback runs,
 * guarded by the activity's own injected flag, so later calls do nothing.
 */
package earn.ui;

import android.content.Context;

import com.jalridor.earn.DashboardActivity;

public final class DashboardActivityContextListener implements c.b_2 {
  public final DashboardHiltActivity activity;

  public DashboardActivityContextListener(DashboardHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((DashboardActivityInjector) activity.k()).inject((DashboardActivity) activity);
    }
  }
}
