package app.feed2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base class for {@link com.jalridor.feed.WebViewActivity}: injects the activity as soon as a
 * context is available.
 */
public abstract class WebViewActivityBase extends AppCompatActivity implements wp.b_2 {

    /**
     * Volatile so a thread that skips the lock in k() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public WebViewActivityBase() {
        // Registered in the constructor so it is in place before onCreate reports the context as
        // available. Injection therefore happens before any subclass code that runs after
        // super.onCreate.
        addOnContextAvailableListener(new WebViewActivityContextListener(this));
    }

    /**
     * Returns the Hilt component used to inject this activity, creating its manager lazily.
     *
     * @return the activity's component
     */
    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock ensures racing threads create only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Set by WebViewActivityContextListener, never here, and it stays true for the life of the
     * instance.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        return up.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
