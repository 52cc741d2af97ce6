/*
 * Application base that owns the app-wide component and injects the MuniApp subclass once, at the
 * start of onCreate. The manager calls the ComponentSupplier to build the component from a
 * ContextHolder over this application plus new module instances. generatedComponent returns that
 * component, which onCreate casts to ApplicationInjector.
 */
package app.di;

import com.jalridor.android.MuniApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.context.ContextHolder;
import app.livedata.BaseViewModel2;

import dependency.ModuleDependency;

import utils.UtilsModule;

import wp.GeneratedComponentHolder;

public abstract class HiltApplicationBase extends BaseViewModel2 implements GeneratedComponentHolder {

    /**
     * Keeps a repeated onCreate from injecting a second time.
     */
    public boolean injected = false;
    public final ApplicationComponentManager hiltManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // The application itself is the context the component's modules hold.
                            return new MuniAppComponent(new ContextHolder(HiltApplicationBase.this),
                                    new ModuleDependency(), new UtilsModule(), new com.bumptech.glide.e());
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return hiltManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so MuniApp's fields are set before the
        // superclass's onCreate code runs.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((MuniApp) this);
        }
        super.onCreate();
    }
}
