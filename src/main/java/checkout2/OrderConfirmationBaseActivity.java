/*
 * Base activity that sets up injection for the order confirmation screen. The constructor
 * registers an OrderConfirmationContextListener, which injects once a context is available.
 * generatedComponent creates the ActivityComponentManager lazily, and the default ViewModel
 * factory is wrapped through ViewModelFactories.
 */
package checkout2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import up.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class OrderConfirmationBaseActivity extends AppCompatActivity implements wp.GeneratedComponentHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();
  /**
   * Set by OrderConfirmationContextListener so that later context callbacks skip injection.
   */
  public boolean injected = false;

  public OrderConfirmationBaseActivity() {
    addOnContextAvailableListener(
        new OrderConfirmationContextListener(
            this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field ensures that concurrent first calls create only
    // one manager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
