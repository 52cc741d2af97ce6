/*
 * Base activity that lazily creates one ActivityComponentManager and exposes its component. Its
 * constructor registers an ActivityContextListener, so injection waits until the activity has a
 * context. It also routes its default ViewModel factory through ViewModelFactories.
 */
package app.stockout2;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import wp.GeneratedComponentHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import up.ViewModelFactories;

public abstract class BaseStockoutActivity extends AppCompatActivity implements GeneratedComponentHolder
{
    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManager;

    /**
     * Set by ActivityContextListener just before it injects, which keeps injection to at most one
     * run per activity instance.
     */
    public boolean injected = false;

    public BaseStockoutActivity()
    {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentLock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
