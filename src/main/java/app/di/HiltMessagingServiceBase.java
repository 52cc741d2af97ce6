/*
 * Service base that creates its ServiceComponentManager on first use and injects
 * MuniMessagingService once, before the superclass onCreate runs.
 */
package app.di;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.jalridor.android.MuniMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import wp.GeneratedComponentHolder;

public abstract class HiltMessagingServiceBase extends FirebaseMessagingService
        implements GeneratedComponentHolder {

    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets this unsynchronized test see a fully
        // built manager, and the second test inside the lock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The cast needs the service component to implement MessagingServiceInjector;
        // MessagingServiceInjector2, through ServiceInjectorBase, is one such implementation.
        if (!injected) {
            injected = true;
            ((MessagingServiceInjector) generatedComponent()).injectMessagingService((MuniMessagingService) this);
        }
        super.onCreate();
    }
}
