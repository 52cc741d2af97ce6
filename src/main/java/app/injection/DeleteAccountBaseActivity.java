/*
 * Base for the delete account activity. Its constructor registers a listener that injects through
 * the component from k() once a context is available. k() builds one ActivityComponentManager and
 * reuses it, and the default ViewModel factory comes from up.a_2.a.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class DeleteAccountBaseActivity extends AppCompatActivity implements wp.b_2 {
  /**
   * Volatile, so a thread that sees it non-null outside the lock also sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public DeleteAccountBaseActivity() {
    addOnContextAvailableListener(new DeleteAccountContextListener(this));
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object k() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
