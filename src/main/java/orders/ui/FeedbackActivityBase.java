/*
 * Activity base for feedback that creates a Hilt ActivityComponentManager on first demand. It
 * registers a FeedbackContextListener in its constructor to inject once the context is available.
 * The listener and this class share the injected flag and the component returned by
 * generatedComponent. View models come from a factory wrapping the superclass default.
 */
package orders.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import up.ViewModelFactories;
import wp.GeneratedComponentHolder;

public abstract class FeedbackActivityBase extends AppCompatActivity implements GeneratedComponentHolder {

    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by FeedbackContextListener before injecting; limits injection to one run per instance.
     */
    public boolean injected = false;


    public FeedbackActivityBase() {
        // Must be registered in the constructor so it is in place before the context becomes
        // available.
        addOnContextAvailableListener(new FeedbackContextListener((FeedbackActivityBase) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only calls made while the manager is null take componentLock.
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
        return ViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
