/*
 * Uses the same lazy component and injection scheme as BaseHiltActivity, but the constructor
 * registers a CardFormContextListener. Injection therefore goes through CardFormInjector for a
 * CardFormActivity once the context becomes available. componentManager is built once under
 * componentLock with a double-checked volatile read, and the default ViewModel factory is the
 * superclass factory wrapped by ViewModelFactories.
 */
package garleria;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hiltviewmodel.ViewModelFactories;

public abstract class BaseHiltCardFormActivity extends AppCompatActivity implements GeneratedComponentHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public BaseHiltCardFormActivity() {
        this.injected = false;
        addOnContextAvailableListener(new CardFormContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
