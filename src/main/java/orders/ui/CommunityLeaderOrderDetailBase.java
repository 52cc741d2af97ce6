/*
 * Activity base that creates a Hilt ActivityComponentManager on first demand and injects itself
 * through a CommunityLeaderContextListener registered in the constructor. The listener and this
 * class share the injected flag. The listener casts the result of generatedComponent to
 * CommunityLeaderOrderDetailInjector. View models come from a factory wrapping the superclass
 * default.
 */
package orders.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import up.ViewModelFactories;
import wp.GeneratedComponentHolder;

public abstract class CommunityLeaderOrderDetailBase extends AppCompatActivity implements GeneratedComponentHolder {

    /**
     * volatile so the unlocked null check in generatedComponent never sees a half-built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by the listener before it injects; keeps injection to one run per instance.
     */
    public boolean injected = false;


    public CommunityLeaderOrderDetailBase() {
        // Injects the activity once its context becomes available
        addOnContextAvailableListener(new CommunityLeaderContextListener((CommunityLeaderOrderDetailBase) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first call the lock is skipped, and the inner test
        // stops two racing threads from each creating a manager.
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
        // Hands the superclass default factory to ViewModelFactories.getActivityFactory and
        // returns what it builds.
        return ViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
