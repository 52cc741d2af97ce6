package app.di;

import androidx.lifecycle.ViewModel;

import com.jalridor.card.viewmodel.PhotoUploadViewModel;
import com.jalridor.orders.viewmodels.RestockCommentViewModel;
import com.jalridor.orders.viewmodels.RestockConfirmationViewModel;
import com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel;
import com.jalridor.support.viewmodels.SupportViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * View-model component: the view-model factory reads its map of view-model class names to the
 * providers that build them. Each get() builds a new view model from the singleton graph; the
 * factory keeps it in the owner's ViewModelStore.
 */
public final class ViewModelComponent extends BaseServiceInjector {
    public final MuniAppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * The saved state of the view model being built; null when the builder was given none.
     */
    public final androidx.lifecycle.d0_2 savedStateHandle;

    public ViewModelComponent(MuniAppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, androidx.lifecycle.d0_2 savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        map.put("com.jalridor.orders.viewmodels.RestockCommentViewModel", new SwitchingProvider(this, 0));
        map.put("com.jalridor.orders.viewmodels.RestockConfirmationViewModel", new SwitchingProvider(this, 1));
        map.put("com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel", new SwitchingProvider(this, 2));
        map.put("com.jalridor.support.viewmodels.SupportViewModel", new SwitchingProvider(this, 3));
        map.put("com.jalridor.card.viewmodel.PhotoUploadViewModel", new SwitchingProvider(this, 4));
        return map;
    }

    /**
     * Builds the view model numbered id; a new instance on every get().
     */
    public static final class SwitchingProvider implements Provider<ViewModel> {
        public final ViewModelComponent component;
        public final int id;

        public SwitchingProvider(ViewModelComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public ViewModel get() {
            MuniAppComponent app = component.singletonComponent;
            switch (id) {
                case 0:
                    return new RestockCommentViewModel(app.logger.get());
                case 1:
                    return new RestockConfirmationViewModel(app.logger.get());
                case 2:
                    return new RestockPhotoSelectionViewModel(app.logger.get());
                case 3:
                    return new SupportViewModel(app.logger.get(), (app.contract.Mapper) app.createDeviceHelper());
                case 4:
                    // The profile repository is the app-wide one, so the uploaded photo reaches
                    // the profile the other screens read.
                    return new PhotoUploadViewModel(app.logger.get(), app.createPreferences(), app.profileRepository.get());
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
