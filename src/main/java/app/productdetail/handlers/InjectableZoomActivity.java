/*
 * Injection base for the zoom screen, built like the product detail one: ZoomContextListener
 * injects once a context is available, using the component that generatedComponent() builds
 * lazily.
 */
package app.productdetail.handlers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import up.DefaultViewModelFactories;
import wp.GeneratedComponentManager;

public abstract class InjectableZoomActivity
    extends AppCompatActivity
    implements GeneratedComponentManager {

  /**
   * Volatile so the locked, double-checked creation below hands other threads a complete manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InjectableZoomActivity() {
    addOnContextAvailableListener(new ZoomContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Checked outside and inside the lock, so concurrent first calls create exactly one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
