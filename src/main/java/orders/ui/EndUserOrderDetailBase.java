/*
 * Activity base that creates a Hilt ActivityComponentManager on first demand and registers an
 * EndUserOrderDetailContextListener in its constructor. That listener performs injection once the
 * context is available. The listener and this class share the injected flag, and the listener
 * casts the component to EndUserOrderDetailInjector. View models come from a factory that wraps
 * the superclass default.
 */
package orders.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import up.ViewModelFactories;
import wp.GeneratedComponentHolder;

public abstract class EndUserOrderDetailBase extends AppCompatActivity implements GeneratedComponentHolder {

    /**
     * volatile so the unlocked null check in generatedComponent never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by the listener before it injects, so repeated context callbacks inject only once.
     */
    public boolean injected = false;


    public EndUserOrderDetailBase() {
        // Injects the activity once its context becomes available
        addOnContextAvailableListener(new EndUserOrderDetailContextListener((EndUserOrderDetailBase) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null.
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
        // Wraps the superclass default factory through ViewModelFactories.getActivityFactory.
        return ViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
