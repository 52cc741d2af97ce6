package app.di;

import androidx.lifecycle.ViewModel;

import android.content.Context;

import com.jalridor.address.viewmodels.AddressLocationViewModel;
import com.jalridor.android.viewModels.SplashViewModel;
import com.jalridor.auth.viewModels.CityConfirmationViewModel;
import com.jalridor.auth.viewModels.CountrySelectionViewModel;
import com.jalridor.auth.viewModels.FinalUserRegistrationViewModel;
import com.jalridor.auth.viewModels.PhoneCodeViewModel;
import com.jalridor.auth.viewModels.PhoneViewModel;
import com.jalridor.auth.viewModels.SelfSelectionViewModel;
import com.jalridor.card.viewmodel.BirthdayViewModel;
import com.jalridor.card.viewmodel.CardViewModel;
import com.jalridor.card.viewmodel.ChildrenViewModel;
import com.jalridor.card.viewmodel.GenderViewModel;
import com.jalridor.card.viewmodel.LocationDetailsViewModel;
import com.jalridor.card.viewmodel.NameViewModel;
import com.jalridor.card.viewmodel.PhotoUploadViewModel;
import com.jalridor.checkout.viewmodels.OrderConfirmationViewModel;
import com.jalridor.earn.DashboardViewModel;
import com.jalridor.feed.viewmodels.ClientFeedViewModel;
import com.jalridor.feed.viewmodels.FeedDetailViewModel;
import com.jalridor.feed.viewmodels.WebViewViewModel;
import com.jalridor.profile.viewmodels.CitySelectionViewModel;
import com.jalridor.stockout.viewmodels.StockoutViewModel;
import com.jalridor.orders.viewmodels.RestockCommentViewModel;
import com.jalridor.orders.viewmodels.RestockConfirmationViewModel;
import com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel;
import com.jalridor.support.viewmodels.SupportViewModel;

import app.contract.Mapper;
import app.home.ConnectionRequiredUseCase;
import app.home.ConnectivityCheckUseCase;
import app.home.CountryListUseCase;
import app.home.DataSourceUseCase;
import app.catalog.CatalogMapper;
import app.clients.ClientTransformer;
import app.feed.CheckoutUseCase;
import app.feed.ImageDownloader;
import app.feed.ShareIntentBuilder;
import app.format.FormatDateUseCase;
import app.format.GetDayUseCase;
import app.format.OrderDetailMapper;
import app.formatting.CurrencyFormatUseCase;
import app.formatting.SelectedCountryUseCase;
import app.home.PinCodeValidator;
import app.navigation.LocaleModule;
import app.mapping.BasketCountUseCase;
import app.mapping.BasketItemUseCase;
import app.home.PublisherFactory;
import app.home.RemoteConfigCheck;
import app.home.StoredTokenUseCase;
import androidx.appcompat.widget.m_2;
import app.auth2.AuthApi;
import app.usecase.BuyerTypeUseCase;
import app.usecase.ClearCredentialsUseCase;
import app.usecase.CountryCodeUseCase;
import app.usecase.CountryNameUseCase;
import app.orders2.ProfileQuery;
import app.usecase.ProfileUpdateUseCase;
import app.usecase.SaveCredentialsUseCase;
import app.usecase.SaveUsernameUseCase;
import app.usecase.StoreSessionUseCase;
import app.usecase2.RepositoryUseCase;
import app.usecases.CacheDirUseCase;
import app.usecases.PathStoreUseCase;
import app.usecases.PhoneNumberValidator;
import app.usecases.SaveCountryUseCase;
import app.usecases.SaveServiceZoneUseCase;
import app.usecases.ServiceZoneFlowUseCase;
import app.usecases.ServiceZoneNamesUseCase;
import app.usecases.SupportPhoneUseCase;
import app.usecases.TermsUrlUseCase;
import usecase.FeedUseCase;
import usecase.PhoneNumberUseCase;
import modules.ContextModule;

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
        map.put("com.jalridor.android.viewModels.SplashViewModel", new SwitchingProvider(this, 5));
        map.put("com.jalridor.auth.viewModels.CountrySelectionViewModel", new SwitchingProvider(this, 6));
        map.put("com.jalridor.address.viewmodels.AddressLocationViewModel", new SwitchingProvider(this, 7));
        map.put("com.jalridor.auth.viewModels.PhoneViewModel", new SwitchingProvider(this, 8));
        map.put("com.jalridor.auth.viewModels.PhoneCodeViewModel", new SwitchingProvider(this, 9));
        map.put("com.jalridor.auth.viewModels.CityConfirmationViewModel", new SwitchingProvider(this, 10));
        map.put("com.jalridor.auth.viewModels.SelfSelectionViewModel", new SwitchingProvider(this, 11));
        map.put("com.jalridor.auth.viewModels.FinalUserRegistrationViewModel", new SwitchingProvider(this, 12));
        map.put("com.jalridor.profile.viewmodels.CitySelectionViewModel", new SwitchingProvider(this, 13));
        map.put("com.jalridor.stockout.viewmodels.StockoutViewModel", new SwitchingProvider(this, 14));
        map.put("com.jalridor.card.viewmodel.NameViewModel", new SwitchingProvider(this, 15));
        map.put("com.jalridor.card.viewmodel.BirthdayViewModel", new SwitchingProvider(this, 16));
        map.put("com.jalridor.card.viewmodel.GenderViewModel", new SwitchingProvider(this, 17));
        map.put("com.jalridor.card.viewmodel.ChildrenViewModel", new SwitchingProvider(this, 18));
        map.put("com.jalridor.card.viewmodel.LocationDetailsViewModel", new SwitchingProvider(this, 19));
        map.put("com.jalridor.card.viewmodel.CardViewModel", new SwitchingProvider(this, 20));
        map.put("com.jalridor.feed.viewmodels.ClientFeedViewModel", new SwitchingProvider(this, 21));
        map.put("com.jalridor.feed.viewmodels.FeedDetailViewModel", new SwitchingProvider(this, 22));
        map.put("com.jalridor.earn.DashboardViewModel", new SwitchingProvider(this, 23));
        map.put("com.jalridor.feed.viewmodels.WebViewViewModel", new SwitchingProvider(this, 24));
        map.put("com.jalridor.checkout.viewmodels.OrderConfirmationViewModel", new SwitchingProvider(this, 25));
        return map;
    }

    /**
     * The sign-in gateway: the auth API on the auth client, with the session whose temporal token
     * authorizes the code check.
     */
    public m_2 authGateway() {
        return new m_2(singletonComponent.authRetrofit.get().create(AuthApi.class), singletonComponent.credentialsStore.get());
    }

    /**
     * Builds the share intent of a feed item: its image is downloaded into a file of the app's
     * cache folder first, when it has one.
     */
    public ShareIntentBuilder feedShareIntent(Context context) {
        return new ShareIntentBuilder(context, new PathStoreUseCase(new CacheDirUseCase(context)),
                new ImageDownloader(context, new CacheDirUseCase(context), new RepositoryUseCase(context)));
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
                case 5: {
                    Context context = ContextModule.provideContext(app.appModule);
                    // The startup steps in their order: load the countries with the stored one,
                    // check the connection, refresh the loaded countries, check for a forced
                    // update, check for a stored token, then the country and the zone (a zone is
                    // picked when none is selected).
                    return new SplashViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new CountryListUseCase(app.appInfo.get(), 0),
                            (Mapper) app.createDeviceHelper(),
                            (Mapper) app.appSettingsFactory.get(),
                            new ServiceZoneNamesUseCase(app.settings.get()),
                            new ConnectivityCheckUseCase(context),
                            new CountryListUseCase(app.appInfo.get(), 1),
                            new RemoteConfigCheck(app.logger.get(), app.firebaseConfig.get(), (app.contract.Transformer) new PinCodeValidator(0),
                                    new CountryListUseCase(app.appInfo.get(), 1)),
                            new StoredTokenUseCase(app.credentialsStore.get()));
                }
                case 6:
                    // The public countries, the stores-MVP country, the selected country and
                    // the campaigns feed the screen; a chosen country is stored, then the zones of
                    // that country are loaded.
                    return new CountrySelectionViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new CountryCodeUseCase(app.appInfo.get()),
                            new CountryNameUseCase(app.appInfo.get()),
                            new SaveCountryUseCase(app.appInfo.get()),
                            new ServiceZoneNamesUseCase(app.settings.get()),
                            (Mapper) app.createDeviceHelper(),
                            (Mapper) new DataSourceUseCase(app.remoteConfig.get()),
                            new CountryListUseCase(app.appInfo.get(), 1));
                case 7:
                    return new AddressLocationViewModel();
                case 8:
                    // Sign-in requests go through the auth client (no auth header, no refresh); the
                    // token of the phone step is kept as the temporal token the code check sends.
                    return new PhoneViewModel(app.logger.get(), app.createPreferences(),
                            new PhoneNumberValidator(app.appInfo.get()),
                            (Mapper) app.createDeviceHelper(),
                            new PhoneNumberUseCase(component.authGateway()),
                            new SupportPhoneUseCase(app.appInfo.get()),
                            new StoreSessionUseCase(app.credentialsStore.get()),
                            app.analyticsTracker.get(),
                            new TermsUrlUseCase(app.appInfo.get()),
                            app.appsFlyerUid.get(),
                            new PublisherFactory(ContextModule.provideContext(app.appModule)),
                            new RepositoryUseCase(app.featureFlags.get()));
                case 9:
                    // A verified code's token stays temporal until the profile loads; then the
                    // access token and the refresh token are stored and the temporal one dropped.
                    return new PhoneCodeViewModel(new SupportPhoneUseCase(app.appInfo.get()),
                            new FeedUseCase(component.authGateway()),
                            (app.contract.Transformer) new PinCodeValidator(1),
                            new PublisherFactory(app.profileRepository.get()),
                            new SaveUsernameUseCase(app.credentialsStore.get()),
                            new SaveCredentialsUseCase(app.credentialsStore.get()),
                            new StoreSessionUseCase(app.credentialsStore.get()),
                            new RepositoryUseCase(component.authGateway()),
                            new ClearCredentialsUseCase(app.credentialsStore.get()),
                            app.createPreferences(), app.analyticsTracker.get(), app.logger.get());
                case 10:
                    return new CityConfirmationViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new PublisherFactory(app.profileRepository.get()),
                            (Mapper) app.createDeviceHelper(),
                            new ServiceZoneFlowUseCase(app.settings.get()),
                            new SaveServiceZoneUseCase(app.settings.get()),
                            new BuyerTypeUseCase(app.profileRepository.get()),
                            new ServiceZoneFlowUseCase(app.settings.get()));
                case 11:
                    return new SelfSelectionViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new SupportPhoneUseCase(app.appInfo.get()),
                            new BuyerTypeUseCase(app.profileRepository.get()));
                case 12:
                    return new FinalUserRegistrationViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new SupportPhoneUseCase(app.appInfo.get()),
                            (Mapper) app.createDeviceHelper());
                case 13:
                    // A zone change empties the basket and drops the selected client; the cached
                    // sales and feed of the old zone are cleared by the view model.
                    return new CitySelectionViewModel(app.logger.get(), app.createPreferences(),
                            new ServiceZoneFlowUseCase(app.settings.get()),
                            (Mapper) app.appSettingsFactory.get(),
                            new SaveServiceZoneUseCase(app.settings.get()),
                            new BasketCountUseCase(app.basket.get()),
                            new BasketItemUseCase(app.basket.get(), 2),
                            new ClientTransformer(app.clientsStore.get(), 0),
                            app.aggregatedSales.get(),
                            app.feed.get());
                case 14:
                    // The stock-out of an order is loaded, and resolved with the chosen actions,
                    // through the stock-out repository.
                    return new StockoutViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new RepositoryUseCase(app.stockOut.get()),
                            new FeedUseCase(app.stockOut.get()),
                            new CatalogMapper());
                // The business card steps save their fields on the app-wide profile.
                case 15:
                    return new NameViewModel(app.logger.get(), app.createPreferences(),
                            new ProfileQuery(app.profileRepository.get()), new ProfileUpdateUseCase(app.profileRepository.get()));
                case 16:
                    return new BirthdayViewModel(app.logger.get(), app.createPreferences(),
                            new ProfileQuery(app.profileRepository.get()), new ProfileUpdateUseCase(app.profileRepository.get()));
                case 17:
                    return new GenderViewModel(app.logger.get(), app.createPreferences(), new ProfileUpdateUseCase(app.profileRepository.get()));
                case 18:
                    return new ChildrenViewModel(app.logger.get(), app.createPreferences(), new ProfileUpdateUseCase(app.profileRepository.get()));
                case 19:
                    return new LocationDetailsViewModel(app.logger.get(), app.createPreferences(),
                            new ProfileQuery(app.profileRepository.get()), new ProfileUpdateUseCase(app.profileRepository.get()));
                case 20: {
                    Context context = ContextModule.provideContext(app.appModule);
                    // The card image is loaded by its address through Glide.
                    return new CardViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            new ProfileQuery(app.profileRepository.get()), context, new RepositoryUseCase(context));
                }
                case 21: {
                    Context context = ContextModule.provideContext(app.appModule);
                    // The feed items, one item by its id, an item's share intent, the campaigns, the
                    // catalog link (the selected country's web shop) and the profile. syncStore and
                    // retryStore are read by no member of the view model.
                    return new ClientFeedViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new PublisherFactory(app.feed.get()),
                            new FeedUseCase(app.feed.get()),
                            component.feedShareIntent(context),
                            (Mapper) new DataSourceUseCase(app.remoteConfig.get()),
                            new RepositoryUseCase(app.appInfo.get()),
                            new FeedUseCase(app.feed.get()),
                            new FeedUseCase(app.feed.get()),
                            new ProfileQuery(app.profileRepository.get()));
                }
                case 22:
                    // A direct-sales item goes through the checkout; any other item is shared.
                    return new FeedDetailViewModel(app.logger.get(), app.analyticsTracker.get(),
                            component.feedShareIntent(ContextModule.provideContext(app.appModule)),
                            new CheckoutUseCase(app.checkout.get()));
                case 23:
                    // A week's incentives (none: the current week) from the incentives repository;
                    // the bars show prices in the country's currency and each day as "day dd/MM".
                    return new DashboardViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            (Mapper) app.createDeviceHelper(),
                            new RepositoryUseCase(app.incentives.get()),
                            new OrderDetailMapper(app.createPreferences(),
                                    new CurrencyFormatUseCase(app.appInfo.get()),
                                    new SelectedCountryUseCase(app.appInfo.get()),
                                    new FormatDateUseCase(LocaleModule.getDefaultLocale(), app.logger.get()),
                                    new GetDayUseCase(LocaleModule.getDefaultLocale(), app.logger.get())));
                case 24:
                    // The page loads only while connected; the support link is the country's
                    // support phone.
                    return new WebViewViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            new ConnectionRequiredUseCase(new ConnectivityCheckUseCase(ContextModule.provideContext(app.appModule))),
                            new SupportPhoneUseCase(app.appInfo.get()));
                case 25:
                    // The confirmed order is read by its delivery time and number from the sales
                    // repository; prices in the country's currency.
                    return new OrderConfirmationViewModel(app.logger.get(), app.createPreferences(),
                            new PublisherFactory(app.aggregatedSales.get()),
                            new CurrencyFormatUseCase(app.appInfo.get()));
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
