/*
 * Base activity that lazily creates one component manager under componentLock. Its constructor
 * registers a DashboardActivityContextListener, which injects once when the context becomes
 * available.
 */
package earn.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class DashboardHiltActivity extends AppCompatActivity implements wp.b_2 {
  /**
   * The field is volatile for the double-checked creation in k(). k() returns the manager's k()
   * result, which the listener casts to DashboardActivityInjector.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public DashboardHiltActivity() {
    addOnContextAvailableListener(
        new DashboardActivityContextListener(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return up.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object k() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.k();
  }
}
