/*
 * Base activity that injects itself through a Hilt component once a context is available, using
 * the listener registered in the constructor. The default view model factory is the parent's
 * factory passed through up.a_2.a.
 */
package home;

import androidx.lifecycle.m0_2;

public abstract class HomeActivityBase extends androidx.appcompat.app.f_2
        implements wp.b_2 {
    public boolean injected = false;
    public HomeActivityBase() {
        addOnContextAvailableListener(new HomeActivityContextListener(this));
    }

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object k() {
        // Double-checked locking on the volatile field lets concurrent callers share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.k();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return up.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
