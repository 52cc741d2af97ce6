/*
 * Activity base for SplashActivity that registers a context listener in its constructor, so
 * injection happens when a context first becomes available. The component manager is created
 * lazily under a lock. The default view-model factory is wrapped by
 * ViewModelFactories.getActivityFactory.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import up.ViewModelFactories;

import wp.GeneratedComponentHolder;

public abstract class HiltSplashActivityBase extends AppCompatActivity implements
        GeneratedComponentHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by SplashContextListener, so the activity is injected at most once.
     */
    public boolean injected = false;

    public HiltSplashActivityBase() {
        // Registered in the constructor so the listener is in place before the activity gets its
        // context.
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus a second check under componentLock ensure one manager per activity
        // even with concurrent first calls.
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
        // Wraps the superclass factory so that view models built for this activity come through
        // the app's factories.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
