/*
 * Declares the single call that injects dependencies into a DashboardActivity.
 */
package earn.ui;

import com.jalridor.earn.DashboardActivity;

public interface DashboardActivityInjector {
  void inject(DashboardActivity earnActivity);
}
