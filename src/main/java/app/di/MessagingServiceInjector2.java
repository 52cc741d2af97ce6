/*
 * Fills MuniMessagingService's logger and view model from the app-wide component. The view model
 * is assembled by hand on each call. Preferences and the module's context feed a RepositoryUseCase
 * and a GeocodeUseCase, which is paired with the logger as the event tracker.
 */
package app.di;

import android.content.Context;

import com.jalridor.android.MuniMessagingService;
import com.jalridor.android.viewModels.MuniMessagingViewModel;

import app.contract.Logger2;

import app.core.SettingsHolder;

import app.usecase2.GeocodeUseCase;
import app.usecase2.RepositoryUseCase;

public final class MessagingServiceInjector2 extends ServiceInjectorBase {
    public final MuniAppComponent singletonComponent;

    public MessagingServiceInjector2(MuniAppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final void injectMessagingService(MuniMessagingService service) {
        service.logger = this.singletonComponent.logger.get();
        MuniAppComponent component = this.singletonComponent;
        // New preferences holder for this call; GeocodeUseCase takes it alongside the repository.
        SettingsHolder preferences = component.createPreferences();
        Context context = modules.ContextModule.provideContext(component.appModule);
        RepositoryUseCase repositoryUseCase = new RepositoryUseCase(context);
        GeocodeUseCase geocodeUseCase = new GeocodeUseCase(preferences, repositoryUseCase);
        // A second logger.get() call; whether it returns the same object as the service's logger
        // depends on how logger is provided.
        Logger2 eventTracker = this.singletonComponent.logger.get();
        service.viewModel = new MuniMessagingViewModel(geocodeUseCase, eventTracker);
    }
}
