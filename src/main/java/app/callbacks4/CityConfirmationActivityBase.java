/*
 * Wires dependency injection into the city confirmation activity. The constructor registers a
 * CityConfirmationContextListener. Once a context exists, that listener pulls the component from
 * generatedComponent() and injects, using the public injected flag so it runs once. The component
 * manager is created lazily and reused, and the default ViewModel factory is routed through
 * ViewModelFactories.forActivity.
 */
package app.callbacks4;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import wp.GeneratedComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import up.ViewModelFactories;

public abstract class CityConfirmationActivityBase extends AppCompatActivity implements GeneratedComponentHolder {
  /**
   * Created at most once inside generatedComponent(). It is volatile so the unlocked null check
   * sees a manager that another thread published under the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public CityConfirmationActivityBase() {
    addOnContextAvailableListener(new CityConfirmationContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check stops two threads that both passed the first check from each
        // building a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
