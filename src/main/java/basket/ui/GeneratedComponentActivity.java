/*
 * Base activity that creates its Hilt ActivityComponentManager on first request and registers a
 * listener that performs injection once a context is available. Its view model factory is wrapped
 * by Hilt's ViewModelFactories so that injected view models can be built.
 */
package basket.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import up.ViewModelFactories;
import wp.GeneratedComponentHolder;

public abstract class GeneratedComponentActivity extends AppCompatActivity implements GeneratedComponentHolder {
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by InjectionContextListener before injecting, so injection runs at most once.
     */
    public boolean injected = false;

    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override // wp.GeneratedComponentHolder
    public final Object generatedComponent() {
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
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
