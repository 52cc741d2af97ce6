package searchui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jalridor.search.SearchActivity;

import up.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import wp.GeneratedComponentManager;

/**
 * Hilt base of the search screen: builds the activity component lazily and injects the activity
 * once, when its context first becomes available.
 */
public abstract class BaseSearchActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseSearchActivity() {
        addOnContextAvailableListener(context -> {
            // The flag is set first, so a repeated callback cannot inject twice.
            if (!injected) {
                injected = true;
                ((SearchInjector) generatedComponent()).injectSearch((SearchActivity) this);
            }
        });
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
