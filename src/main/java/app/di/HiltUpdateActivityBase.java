/*
 * Same pattern as the splash base, applied to UpdateActivity. The constructor installs
 * UpdateContextListener, which injects once through the injected flag. A lazily created,
 * lock-guarded ActivityComponentManager backs generatedComponent. The view-model factory is
 * wrapped the same way.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import up.ViewModelFactories;

import wp.GeneratedComponentHolder;

public abstract class HiltUpdateActivityBase extends AppCompatActivity implements
        GeneratedComponentHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by UpdateContextListener to keep injection to a single run.
     */
    public boolean injected = false;

    public HiltUpdateActivityBase() {
        // The listener must exist before the context is attached, hence the constructor
        // registration.
        addOnContextAvailableListener(new UpdateContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // First check skips the lock once the manager exists; the locked second check prevents two
        // managers.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
