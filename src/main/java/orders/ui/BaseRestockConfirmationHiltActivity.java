package orders.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for RestockConfirmationActivity; injection runs from the context-available listener added
 * in the constructor.
 */
public abstract class BaseRestockConfirmationHiltActivity extends AppCompatActivity
    implements wp.b_2 {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by RestockConfirmationContextListener to keep injection to a single run.
   */
  public boolean injected = false;

  public BaseRestockConfirmationHiltActivity() {
    // Added in the constructor so it is registered before the context becomes available.
    addOnContextAvailableListener(new RestockConfirmationContextListener(this));
  }

  /**
   * Returns the generated component used to inject into this activity.
   */
  @Override
  public final Object k() {
    // Double-checked locking against the volatile field creates one manager per activity.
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
    return up.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
