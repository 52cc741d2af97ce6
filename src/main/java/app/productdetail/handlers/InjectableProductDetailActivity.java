/*
 * Base activity that supplies the product detail screen with its Hilt component. The constructor
 * registers a listener that injects once the first context is available. generatedComponent()
 * lazily builds the component manager that this injection uses.
 */
package app.productdetail.handlers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import up.DefaultViewModelFactories;
import wp.GeneratedComponentManager;

public abstract class InjectableProductDetailActivity
        extends AppCompatActivity
        implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by ProductDetailContextListener just before injecting, so injection runs at most once.
     */
    public boolean injected = false;

    public InjectableProductDetailActivity() {
        addOnContextAvailableListener(new ProductDetailContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking around the lazily created component manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
