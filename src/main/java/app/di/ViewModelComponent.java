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
import com.jalridor.catalog.viewmodels.CategoriesViewModel;
import com.jalridor.catalog.viewmodels.ProductsViewModel;
import com.jalridor.catalog.viewmodels.ProductDetailViewModel;
import com.jalridor.card.viewmodel.CardViewModel;
import com.jalridor.card.viewmodel.ChildrenViewModel;
import com.jalridor.card.viewmodel.GenderViewModel;
import com.jalridor.card.viewmodel.LocationDetailsViewModel;
import com.jalridor.card.viewmodel.NameViewModel;
import com.jalridor.card.viewmodel.PhotoUploadViewModel;
import com.jalridor.checkout.viewmodels.OrderConfirmationViewModel;
import com.jalridor.earn.DashboardViewModel;
import com.jalridor.earn.EarnViewModel;
import com.jalridor.earn.HostDashboardViewModel;
import com.jalridor.earn.WeeklyIncentivesDetailsViewModel;
import com.jalridor.basket.viewModels.BasketViewModel;
import com.jalridor.feed.viewmodels.ClientFeedViewModel;
import com.jalridor.feed.viewmodels.FeedDetailViewModel;
import com.jalridor.feed.viewmodels.WebViewViewModel;
import com.jalridor.profile.viewmodels.CitySelectionViewModel;
import com.jalridor.stockout.viewmodels.StockoutViewModel;
import com.jalridor.orders.viewmodels.RestockCommentViewModel;
import com.jalridor.orders.viewmodels.RestockConfirmationViewModel;
import com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel;
import com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel;
import com.jalridor.orders.viewmodels.RestockProductSelectionViewModel;
import com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel;
import com.jalridor.orders.viewmodels.RestockViewModel;
import com.jalridor.support.viewmodels.SupportViewModel;
import com.jalridor.orders.viewmodels.ActiveOrdersViewModel;
import com.jalridor.orders.viewmodels.CommunityLeaderOrderDetailViewModel;
import com.jalridor.orders.viewmodels.EmptyOrdersViewModel;
import com.jalridor.orders.viewmodels.EndUserOrderDetailViewModel;
import com.jalridor.orders.viewmodels.FeedbackViewModel;
import com.jalridor.orders.viewmodels.OrdersHistoryViewModel;
import com.jalridor.orders.viewmodels.OrdersViewModel;
import com.jalridor.orders.viewmodels.PendingOrdersViewModel;
import app.formatting.TimeFormatUseCase;
import app.mapping.SourceSelector;
import app.orders.mappers.ActiveOrderItemsMapper;
import app.orders.mappers.CommunityLeaderOrderDetailMapper;
import app.orders.mappers.DeliveredOrderItemMapper;
import app.orders.mappers.EndUserOrderDetailMapper;
import app.orders.mappers.InProgressOrderItemMapper;
import app.orders.mappers.PendingOrderItemMapper;
import app.orders.usecases.CancelOrderUseCase;
import app.orders.usecases.EmptyOrdersGoalsUseCase;
import app.orders.usecases.FeedbackReasonsUseCase;
import app.orders.usecases.LeadOrderIncentivesUseCase;
import app.orders.usecases.OrderByNumberUseCase;
import app.orders.usecases.OrderReceivedUseCase;
import app.orders.usecases.OrderStockOutUseCase;
import app.orders.usecases.OrdersRefreshUseCase;
import app.orders.usecases.OrdersStreamUseCase;
import app.orders.usecases.ProfileRefreshUseCase;
import app.orders.usecases.ReceiptDataUseCase;
import app.orders.usecases.ReceiptFileUseCase;
import app.orders.usecases.RejectOrderUseCase;
import app.orders.usecases.SendFeedbackUseCase;
import app.orders.usecases.UseCaseSource;
import domain.OrderRepository;
import java.util.TimeZone;
import com.jalridor.home.viewmodels.HomeViewModel;

import app.contract.Transformer;
import app.core.SettingsHolder;
import app.home.DeepLinkResolver;
import app.home.EndUserCartUseCase;
import app.home.ServiceZoneLookup;
import app.home.SessionDataUseCase;
import app.orders.usecases.UnratedOrderUseCase;
import app.credit.CreditHistoryItemsUseCase;
import app.credit.CreditUseCase;
import app.mapping.AggregatedSalesListUseCase;
import app.mapping.AggregatedSalesUseCase;
import app.profile.CreditHistoryItemMapper;
import app.usecase.WorkUpdateUseCase;
import app.mapping.DeepLinkOrFileMapper;
import app.usecase.SaveAddressUseCase;
import app.usecase2.AddressServiceZoneUseCase;
import app.usecase2.CountryGeoFenceUseCase;
import app.usecase2.GeocodeUseCase;
import com.jalridor.profile.viewmodels.EditProfileViewModel;
import com.jalridor.profile.viewmodels.DeleteAccountViewModel;
import com.jalridor.profile.viewmodels.ProfileViewModel;
import app.home.DebugInfoSelector;
import app.home.HomeScreenUseCase;
import com.jalridor.card.viewmodel.WorkViewModel;
import com.jalridor.profile.viewmodels.AggregatedSalesHistoryViewModel;
import com.jalridor.profile.viewmodels.CreditsHistoryViewModel;

import app.contract.Mapper;
import app.home.ConnectionRequiredUseCase;
import app.home.ConnectivityCheckUseCase;
import app.home.CountryListUseCase;
import app.home.DataSourceUseCase;
import app.catalog.CatalogMapper;
import app.cart.CartStateUseCase;
import app.cart.ClearCartDeepLinkUseCase;
import app.cart.RefreshCartUseCase;
import app.cart.RemoveCouponUseCase;
import app.items.CatalogQuery;
import app.items.CategoryBySlugUseCase;
import app.mapping.BasketProductsUseCase;
import app.items.OrderRequestMapper;
import app.cart.SyncBasketUseCase;
import app.catalog3.ProductListMapper;
import app.catalog3.ProductDetailMapper;
import app.catalog3.SearchResultsMapper;
import app.catalog.ProductShareLinkUseCase;
import app.products.ProductActionUseCase;
import mapper.CouponErrorMapper;
import mapper.LineItemMapper;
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
import api.ApiService;
import com.jalridor.search.viewmodels.SearchViewModel;
import app.home.RemoteConfigCheck;
import app.home.StoredTokenUseCase;
import androidx.appcompat.widget.m_2;
import app.auth2.AuthApi;
import app.usecase.BuyerTypeUseCase;
import app.usecase.ClearCredentialsUseCase;
import app.usecase.CountryCodeUseCase;
import app.usecase.CountryLoadUseCase;
import app.usecase.CountryNameUseCase;
import app.orders2.ProfileQuery;
import app.orders.usecase.CreateRestockUseCase;
import app.orders.usecase.RestockProblemsUseCase;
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
import app.format.CartMapper;
import app.format.PaymentMapper;
import app.incentives.HeroInfoCarouselUseCase;
import app.incentives.WeeklyIncentivesDetailUseCase;
import app.basket.BasketCartSource;
import app.basket.BasketCartUseCase;
import app.basket.BasketInfoUseCase;
import app.basket.BasketProductsUiUseCase;
import mapper.CouponErrorMapper;
import mapper.DeliveryDateMapper;
import mapper.ItemMapper;
import mapper.LineItemMapper;
import usecase.PhoneNumberUseCase;
import modules.ContextModule;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;
import app.cart.CartCouponUseCase;
import app.cart.CartDeepLinkUseCase;
import app.cart.CartHashUseCase;
import app.cart.CartTotalsUseCase;
import app.contacts.ContactsPermissionCheck;
import app.contacts.ContactsSearchUseCase;
import app.contacts.DigitsOnlyFormatter;
import app.contacts.StripLeadingPattern;
import app.export.OrderItemMapper;
import app.formatting.WeekdayFormatUseCase;
import app.usecase.ProfileLoadUseCase;
import app.usecases.EmailValidator;
import checkoutapi.InvoiceSettingsApi;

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
        map.put("com.jalridor.orders.viewmodels.OrdersViewModel", new SwitchingProvider(this, 26));
        map.put("com.jalridor.orders.viewmodels.ActiveOrdersViewModel", new SwitchingProvider(this, 27));
        map.put("com.jalridor.orders.viewmodels.PendingOrdersViewModel", new SwitchingProvider(this, 28));
        map.put("com.jalridor.orders.viewmodels.EmptyOrdersViewModel", new SwitchingProvider(this, 29));
        map.put("com.jalridor.orders.viewmodels.OrdersHistoryViewModel", new SwitchingProvider(this, 30));
        map.put("com.jalridor.orders.viewmodels.EndUserOrderDetailViewModel", new SwitchingProvider(this, 31));
        map.put("com.jalridor.orders.viewmodels.CommunityLeaderOrderDetailViewModel", new SwitchingProvider(this, 32));
        map.put("com.jalridor.orders.viewmodels.FeedbackViewModel", new SwitchingProvider(this, 33));
        map.put("com.jalridor.orders.viewmodels.RestockViewModel", new SwitchingProvider(this, 34));
        map.put("com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel", new SwitchingProvider(this, 35));
        map.put("com.jalridor.orders.viewmodels.RestockProductSelectionViewModel", new SwitchingProvider(this, 36));
        map.put("com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel", new SwitchingProvider(this, 37));
        map.put("com.jalridor.home.viewmodels.HomeViewModel", new SwitchingProvider(this, 38));
        map.put("com.jalridor.profile.viewmodels.ProfileViewModel", new SwitchingProvider(this, 39));
        map.put("com.jalridor.profile.viewmodels.DeleteAccountViewModel", new SwitchingProvider(this, 40));
        map.put("com.jalridor.profile.viewmodels.EditProfileViewModel", new SwitchingProvider(this, 41));
        map.put("com.jalridor.profile.viewmodels.CreditsHistoryViewModel", new SwitchingProvider(this, 42));
        map.put("com.jalridor.profile.viewmodels.AggregatedSalesHistoryViewModel", new SwitchingProvider(this, 43));
        map.put("com.jalridor.card.viewmodel.WorkViewModel", new SwitchingProvider(this, 44));
        map.put("com.jalridor.earn.EarnViewModel", new SwitchingProvider(this, 45));
        map.put("com.jalridor.earn.HostDashboardViewModel", new SwitchingProvider(this, 46));
        map.put("com.jalridor.earn.WeeklyIncentivesDetailsViewModel", new SwitchingProvider(this, 47));
        map.put("com.jalridor.basket.viewModels.BasketViewModel", new SwitchingProvider(this, 48));
        map.put("com.jalridor.checkout.viewmodels.CheckoutViewModel", new SwitchingProvider(this, 49));
        map.put("com.jalridor.catalog.viewmodels.CategoriesViewModel", new SwitchingProvider(this, 51));
        map.put("com.jalridor.catalog.viewmodels.ProductsViewModel", new SwitchingProvider(this, 52));
        map.put("com.jalridor.catalog.viewmodels.ProductDetailViewModel", new SwitchingProvider(this, 53));
        map.put("com.jalridor.search.viewmodels.SearchViewModel", new SwitchingProvider(this, 54));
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
     * The logout (and the account deletion's last step): the cart is forgotten, the country is set
     * back to the default one and its first zone selected, each step's error ignored; then the
     * app's data folder is deleted and every repository cleared.
     */
    public HomeScreenUseCase logoutUseCase() {
        MuniAppComponent app = singletonComponent;
        return new HomeScreenUseCase(ContextModule.provideContext(app.appModule),
                new BasketItemUseCase(app.basket.get(), 2),
                new CountryListUseCase(app.appInfo.get(), 1),
                new ServiceZoneNamesUseCase(app.settings.get()),
                app.basket.get(), app.appInfo.get(), app.settings.get(), app.credentialsStore.get(),
                app.remoteConfig.get(), app.aggregatedSales.get(), app.feed.get(), app.profileRepository.get(),
                app.ordersRepository.get());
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
                            new SupportPhoneUseCase(app.appInfo.get()));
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
                // The orders screens read and refresh the app-wide orders repository, whose
                // streams keep the in-progress, pending and past orders and the pending count.
                case 26: {
                    OrderRepository orders = app.ordersRepository.get();
                    return new OrdersViewModel(app.logger.get(), app.createPreferences(),
                            new OrdersStreamUseCase<Integer>(orders, OrdersStreamUseCase.PENDING_COUNT),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.PENDING_COUNT));
                }
                case 27: {
                    // The in-progress orders are loaded again (and the profile, for its incentives
                    // flag) before they are read; a stock-out click loads the order's stock-out.
                    OrderRepository orders = app.ordersRepository.get();
                    return new ActiveOrdersViewModel(app.logger.get(), app.analyticsTracker.get(),
                            new SourceSelector<>(orders),
                            new ProfileRefreshUseCase(app.profileRepository.get()),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.IN_PROGRESS),
                            (app.contract.Transformer) new ActiveOrderItemsMapper(MuniAppComponent.createCurrencyFormatUseCase(app),
                                    MuniAppComponent.createDateFormatUseCase(app), app.createPreferences()),
                            new OrderByNumberUseCase(orders, OrderByNumberUseCase.INCENTIVES),
                            new LeadOrderIncentivesUseCase(app.profileRepository.get()),
                            new OrderStockOutUseCase(app.stockOut.get()),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.IN_PROGRESS),
                            (Mapper) app.createDeviceHelper());
                }
                case 28: {
                    // Rejecting takes the pending order by its number, then rejects it for the
                    // reason picked from the cancel reasons.
                    OrderRepository orders = app.ordersRepository.get();
                    return new PendingOrdersViewModel(app.analyticsTracker.get(), app.logger.get(),
                            new OrdersStreamUseCase<>(orders, OrdersStreamUseCase.PENDING),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.PENDING),
                            new RejectOrderUseCase(orders),
                            new PendingOrderItemMapper(MuniAppComponent.createCurrencyFormatUseCase(app),
                                    MuniAppComponent.createDateFormatUseCase(app),
                                    new TimeFormatUseCase(LocaleModule.getDefaultLocale(), TimeZone.getDefault(), app.logger.get())),
                            new CancelOrderUseCase(orders),
                            new OrderByNumberUseCase(orders, OrderByNumberUseCase.PENDING_ORDER),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.NEXT_PENDING));
                }
                case 29: {
                    // The share button shares the selected country's catalog link; the goals are
                    // the CATA incentives.
                    OrderRepository orders = app.ordersRepository.get();
                    return new EmptyOrdersViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            new UseCaseSource(new RepositoryUseCase(app.appInfo.get())),
                            new EmptyOrdersGoalsUseCase(orders, MuniAppComponent.createCurrencyFormatUseCase(app), app.createPreferences()),
                            MuniAppComponent.createCurrencyFormatUseCase(app),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.PENDING_COUNT));
                }
                case 30: {
                    // The history is loaded again from its first page before it is read, with the
                    // campaigns above it.
                    OrderRepository orders = app.ordersRepository.get();
                    return new OrdersHistoryViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            new OrdersStreamUseCase<>(orders, OrdersStreamUseCase.HISTORY),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.NEXT_HISTORY),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.HISTORY),
                            new DeliveredOrderItemMapper(MuniAppComponent.createCurrencyFormatUseCase(app), MuniAppComponent.createDateFormatUseCase(app)),
                            new InProgressOrderItemMapper(MuniAppComponent.createCurrencyFormatUseCase(app), MuniAppComponent.createDateFormatUseCase(app)),
                            (Mapper) new DataSourceUseCase(app.remoteConfig.get()));
                }
                case 31: {
                    // The receipt is made from the order's detail kept by the repository, rendered
                    // by the screen and written into the app's private folder to be shared.
                    OrderRepository orders = app.ordersRepository.get();
                    return new EndUserOrderDetailViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            new OrderByNumberUseCase(orders, OrderByNumberUseCase.END_USER_DETAIL),
                            new ReceiptFileUseCase(ContextModule.provideContext(app.appModule)),
                            (app.contract.Transformer) new EndUserOrderDetailMapper(MuniAppComponent.createCurrencyFormatUseCase(app), MuniAppComponent.createDateFormatUseCase(app)),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.PENDING),
                            new RejectOrderUseCase(orders),
                            new OrderByNumberUseCase(orders, OrderByNumberUseCase.PRODUCT_AVAILABILITY),
                            new OrderByNumberUseCase(orders, OrderByNumberUseCase.STORED_END_USER_DETAIL),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.IN_PROGRESS),
                            new CancelOrderUseCase(orders),
                            new OrderByNumberUseCase(orders, OrderByNumberUseCase.PENDING_ORDER),
                            new ReceiptDataUseCase(MuniAppComponent.createCurrencyFormatUseCase(app),
                                    MuniAppComponent.createDateFormatUseCase(app), app.firebaseConfig.get()));
                }
                case 32: {
                    // Receiving the order marks it delivered to the leader; its incentives are read
                    // only when the leader's profile takes part in them.
                    OrderRepository orders = app.ordersRepository.get();
                    return new CommunityLeaderOrderDetailViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            new OrderByNumberUseCase(orders, OrderByNumberUseCase.COMMUNITY_LEADER_ORDER),
                            (app.contract.Transformer) new CommunityLeaderOrderDetailMapper(MuniAppComponent.createCurrencyFormatUseCase(app),
                                    MuniAppComponent.createDateFormatUseCase(app), app.createPreferences()),
                            new OrderReceivedUseCase(orders),
                            new LeadOrderIncentivesUseCase(app.profileRepository.get()),
                            new OrderByNumberUseCase(orders, OrderByNumberUseCase.INCENTIVES),
                            (Mapper) app.createDeviceHelper());
                }
                case 33: {
                    // After the rating is sent, the history and today's unrated order are loaded
                    // again.
                    OrderRepository orders = app.ordersRepository.get();
                    return new FeedbackViewModel(app.logger.get(), app.analyticsTracker.get(),
                            new FeedbackReasonsUseCase(app.feedback.get()),
                            new UseCaseSource(new RepositoryUseCase(app.profileRepository.get())),
                            new SendFeedbackUseCase(app.feedback.get()),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.HISTORY),
                            new OrdersRefreshUseCase(orders, OrdersRefreshUseCase.UNRATED));
                }
                case 34:
                    // Restock requests go to the orders repository; the selected country gives
                    // the support contact of the steps.
                    return new RestockViewModel(app.logger.get(), app.createPreferences(),
                            new CreateRestockUseCase(app.ordersRepository.get()),
                            (Mapper) app.createDeviceHelper());
                case 35:
                    // The problems offered for the product's operation group.
                    return new RestockProblemSelectionViewModel(app.logger.get(), app.createPreferences(),
                            new RestockProblemsUseCase(app.ordersRepository.get()));
                case 36:
                    // The order's products with their availability; help opens a chat with the
                    // country's support phone.
                    return new RestockProductSelectionViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new OrderByNumberUseCase(app.ordersRepository.get(), OrderByNumberUseCase.END_USER_DETAIL),
                            new OrderByNumberUseCase(app.ordersRepository.get(), OrderByNumberUseCase.PRODUCT_AVAILABILITY),
                            new SupportPhoneUseCase(app.appInfo.get()));
                case 37:
                    return new RestockUnitSelectionViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new SupportPhoneUseCase(app.appInfo.get()));
                case 38: {
                    // The session and the profile load from the stored credentials; an end user's
                    // shared cart comes from the basket repository; an external link's payload is
                    // checked against the selected zone; the orders badge counts pending orders.
                    // homeFeedSource (the feed) and earnSource (the incentives summary) are read
                    // by no member of the view model.
                    SettingsHolder preferences = app.createPreferences();
                    return new HomeViewModel(app.logger.get(), app.analyticsTracker.get(), preferences, preferences,
                            app.basket.get(),
                            new SessionDataUseCase(app.credentialsStore.get()),
                            new PublisherFactory(app.feed.get()),
                            new EndUserCartUseCase(app.basket.get()),
                            new UnratedOrderUseCase(app.ordersRepository.get()),
                            new PublisherFactory(app.incentives.get()),
                            (Transformer) new DeepLinkResolver(preferences),
                            (Transformer) new ServiceZoneLookup((Mapper) app.appSettingsFactory.get()),
                            new OrdersStreamUseCase<Integer>(app.ordersRepository.get(), OrdersStreamUseCase.PENDING_COUNT),
                            app.createSessionManager());
                }
                case 39:
                    // The app version, the profile refreshed into the app-wide repository and then
                    // read from it, the credit-features flag, the selected zone and country, and
                    // the campaigns.
                    return new ProfileViewModel(app.logger.get(), app.analyticsTracker.get(),
                            (Transformer) new DebugInfoSelector(1),
                            new PublisherFactory(app.profileRepository.get()),
                            new RepositoryUseCase(app.featureFlags.get()),
                            component.logoutUseCase(),
                            new ProfileQuery(app.profileRepository.get()),
                            (Mapper) app.appSettingsFactory.get(),
                            (Mapper) app.createDeviceHelper(),
                            (Mapper) new DataSourceUseCase(app.remoteConfig.get()));
                case 40:
                    // The selected country (its gateway serves the deletion page), the logout once
                    // the page reports success, and the access token the page is opened with.
                    return new DeleteAccountViewModel(app.logger.get(), (Mapper) app.createDeviceHelper(),
                            component.logoutUseCase(),
                            (Transformer) new DeepLinkResolver(app.credentialsStore.get()));
                case 41: {
                    // The profile and its photo go through the app-wide profile repository; the
                    // address form and the address are kept for the selected zone, and a typed
                    // address is looked up within the selected country.
                    Context context = ContextModule.provideContext(app.appModule);
                    return new EditProfileViewModel(app.logger.get(), context, app.createPreferences(),
                            new ProfileQuery(app.profileRepository.get()),
                            new DeepLinkOrFileMapper(app.profileRepository.get()),
                            new ProfileUpdateUseCase(app.profileRepository.get()),
                            new AddressServiceZoneUseCase(app.addressService.get(), (Mapper) app.appSettingsFactory.get(), 0),
                            new AddressServiceZoneUseCase(app.addressService.get(), (Mapper) app.appSettingsFactory.get(), 1),
                            new SaveAddressUseCase(new ProfileUpdateUseCase(app.profileRepository.get())),
                            new GeocodeUseCase(app.geocoder.get(), new CountryGeoFenceUseCase((Mapper) app.createDeviceHelper())));
                }
                case 42:
                    // The balance, then the history from its first page (further pages on
                    // scroll), from the app-wide profile repository; amounts in the country's
                    // currency.
                    return new CreditsHistoryViewModel(app.logger.get(),
                            (Mapper) new CreditHistoryItemsUseCase(app.profileRepository.get()),
                            new CreditUseCase(app.profileRepository.get(), 2),
                            new CreditUseCase(app.profileRepository.get(), 0),
                            new CreditUseCase(app.profileRepository.get(), 1),
                            new CreditHistoryItemMapper(MuniAppComponent.createDateFormatUseCase(app),
                                    new CurrencyFormatUseCase(app.appInfo.get())),
                            new CurrencyFormatUseCase(app.appInfo.get()));
                case 43:
                    // The sales are loaded into the sales repository, then read from it.
                    return new AggregatedSalesHistoryViewModel(app.logger.get(), app.createPreferences(),
                            new AggregatedSalesListUseCase(app.aggregatedSales.get()),
                            new CurrencyFormatUseCase(app.appInfo.get()),
                            new AggregatedSalesUseCase(app.aggregatedSales.get()));
                case 44:
                    // The working status is saved on the app-wide profile, like the card's other
                    // steps.
                    return new WorkViewModel(app.logger.get(), app.createPreferences(),
                            new WorkUpdateUseCase(new ProfileUpdateUseCase(app.profileRepository.get())));
                case 45:
                    // The incentives summary, the catalog link to share (the country's web shop),
                    // confirming a received order, the selected country, today's order not yet
                    // rated (loaded, then read), its delivery date and prices, the support phone,
                    // the profile, and the summary's mapper (dates as dd/MM).
                    return new EarnViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new PublisherFactory(app.incentives.get()),
                            new CountryLoadUseCase(app.appInfo.get()),
                            new OrderReceivedUseCase(app.ordersRepository.get()),
                            (Mapper) app.createDeviceHelper(),
                            new OrdersRefreshUseCase(app.ordersRepository.get(), OrdersRefreshUseCase.UNRATED),
                            (Mapper) new OrdersStreamUseCase<>(app.ordersRepository.get(), OrdersStreamUseCase.LAST_ACTION),
                            MuniAppComponent.createDateFormatUseCase(app),
                            new CurrencyFormatUseCase(app.appInfo.get()),
                            new SupportPhoneUseCase(app.appInfo.get()),
                            new PublisherFactory(app.profileRepository.get()),
                            new PaymentMapper(new CartMapper(new CurrencyFormatUseCase(app.appInfo.get()),
                                    new FormatDateUseCase(LocaleModule.getDefaultLocale(), app.logger.get())),
                                    new CurrencyFormatUseCase(app.appInfo.get())));
                case 46:
                    // The help button shows the country's hero info carousel; a week's incentives
                    // (none: the current week) are mapped as on the dashboard.
                    return new HostDashboardViewModel(app.logger.get(), app.createPreferences(), app.analyticsTracker.get(),
                            new HeroInfoCarouselUseCase((Mapper) app.createDeviceHelper()),
                            new RepositoryUseCase(app.incentives.get()),
                            new OrderDetailMapper(app.createPreferences(),
                                    new CurrencyFormatUseCase(app.appInfo.get()),
                                    new SelectedCountryUseCase(app.appInfo.get()),
                                    new FormatDateUseCase(LocaleModule.getDefaultLocale(), app.logger.get()),
                                    new GetDayUseCase(LocaleModule.getDefaultLocale(), app.logger.get())));
                case 47:
                    // The weekly detail, its mapper (prices in the country's currency, dates as
                    // dd/MM), the catalog link to share and the profile it is shared with.
                    return new WeeklyIncentivesDetailsViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            new WeeklyIncentivesDetailUseCase(app.incentives.get()),
                            new CartMapper(new CurrencyFormatUseCase(app.appInfo.get()),
                                    new FormatDateUseCase(LocaleModule.getDefaultLocale(), app.logger.get())),
                            new CountryLoadUseCase(app.appInfo.get()),
                            new ProfileQuery(app.profileRepository.get()));
                case 48: {
                    // The cart, its products as the list shows them, the selected client, the
                    // cart's changes (one step up or down, coupon removal), emptying the cart (a
                    // new one is made on the next look-up), the server's refresh of the cart (on
                    // resume and before the checkout) and its warnings, and the connection check
                    // before the checkout.
                    ItemMapper productMapper = new ItemMapper(new CurrencyFormatUseCase(app.appInfo.get()));
                    return new BasketViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            new BasketCartSource(app.basket.get()),
                            new RefreshCartUseCase(app.basket.get()),
                            new CurrencyFormatUseCase(app.appInfo.get()),
                            new SourceSelector(app.clientsStore.get()),
                            new ProductActionUseCase(app.basket.get(), app.catalog.get(), new BasketItemUseCase(app.basket.get(), 0)),
                            new RemoveCouponUseCase(app.basket.get()),
                            new BasketItemUseCase(app.basket.get(), 2),
                            new BasketProductsUiUseCase(app.basket.get(), productMapper),
                            productMapper,
                            new SyncBasketUseCase(app.basket.get()),
                            (Transformer) new CouponErrorMapper(app.createPreferences()),
                            new BasketCartUseCase(app.basket.get()),
                            new ConnectivityCheckUseCase(ContextModule.provideContext(app.appModule)),
                            (Transformer) new DeliveryDateMapper(),
                            (Transformer) new LineItemMapper(),
                            new BasketItemUseCase(app.basket.get(), 0),
                            new BasketInfoUseCase(app.basket.get()));
                }
                case 49: {
                    // The checkout: the connection check, the cart's totals, products, coupon and
                    // warnings (after the server's refresh), the selected client and the country,
                    // the leader's profile, zone, address form and invoice settings for the form;
                    // placing the order saves the address on the profile, creates the order for
                    // the cart's hash and deep link, then forgets the cart's deep link and the
                    // selected client and reloads the orders. The accepted-order edit reads the order's summary
                    // and its confirmation. couponUseCase, taxUseCase, paymentUseCase,
                    // addressUseCase, currencyUseCase, optionsUseCase, discountUseCase,
                    // giftCardUseCase, loyaltyUseCase, bookingSource, taxRateUseCase,
                    // insuranceUseCase and receiptUseCase are read by nothing; they get the use
                    // case their names point to.
                    Context context = ContextModule.provideContext(app.appModule);
                    FeedUseCase invoiceSettings = new FeedUseCase(app.apiRetrofit.get().create(InvoiceSettingsApi.class));
                    return new CheckoutViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            new ProfileQuery(app.profileRepository.get()),
                            new CartDeepLinkUseCase(app.deeplinkStore.get()),
                            new RemoveCouponUseCase(app.basket.get()),
                            invoiceSettings,
                            new RefreshCartUseCase(app.basket.get()),
                            new PublisherFactory(app.checkout.get()),
                            new SaveAddressUseCase(new ProfileUpdateUseCase(app.profileRepository.get())),
                            new ProfileLoadUseCase(app.profileRepository.get()),
                            new ProfileLoadUseCase(app.profileRepository.get()),
                            new CountryLoadUseCase(app.appInfo.get()),
                            new PhoneNumberValidator(app.appInfo.get()),
                            new EmailValidator(),
                            invoiceSettings,
                            new ConnectivityCheckUseCase(context),
                            new AddressServiceZoneUseCase(app.addressService.get(), (Mapper) app.appSettingsFactory.get(), 0),
                            new CurrencyFormatUseCase(app.appInfo.get()),
                            new RemoveCouponUseCase(app.basket.get()),
                            new ProfileUpdateUseCase(app.profileRepository.get()),
                            new SourceSelector(app.clientsStore.get()),
                            (Mapper) app.createDeviceHelper(),
                            new SyncBasketUseCase(app.basket.get()),
                            new ClientTransformer(app.clientsStore.get(), 0),
                            new RemoveCouponUseCase(app.basket.get()),
                            (Mapper) app.appSettingsFactory.get(),
                            new RemoveCouponUseCase(app.basket.get()),
                            (Transformer) new PhoneNumberValidator(app.appInfo.get()),
                            new PublisherFactory(app.incentives.get()),
                            (Mapper) new CartCouponUseCase(app.basket.get()),
                            new PublisherFactory(app.checkout.get()),
                            (Transformer) new CouponErrorMapper(app.createPreferences()),
                            invoiceSettings,
                            new ContactsPermissionCheck(context),
                            new FeedUseCase(app.checkout.get()),
                            new RemoveCouponUseCase(app.basket.get()),
                            new OrderItemMapper(new WeekdayFormatUseCase(LocaleModule.getDefaultLocale()),
                                    new CurrencyFormatUseCase(app.appInfo.get())),
                            new EndUserCartUseCase(app.basket.get()),
                            new FeedUseCase(app.checkout.get()),
                            new OrderByNumberUseCase(app.ordersRepository.get(), OrderByNumberUseCase.PENDING_ORDER),
                            (Transformer) new LineItemMapper(),
                            invoiceSettings,
                            new CartTotalsUseCase(app.basket.get()),
                            (Mapper) new BasketProductsUseCase(app.basket.get()),
                            new ContactsSearchUseCase(app.contentResolver.get(), (Mapper) app.createDeviceHelper(),
                                    new DigitsOnlyFormatter(), new StripLeadingPattern()),
                            new PublisherFactory(app.checkout.get()),
                            new CartHashUseCase(app.basket.get()),
                            new ClearCartDeepLinkUseCase(app.deeplinkStore.get()),
                            new OrdersRefreshUseCase(app.ordersRepository.get(), OrdersRefreshUseCase.IN_PROGRESS),
                            new AddressServiceZoneUseCase(app.addressService.get(), (Mapper) app.appSettingsFactory.get(), 1),
                            app.ordersRepository.get());
                }
                case 51:
                    // The categories with the selected zone and country; the selected client, the
                    // basket count and the cart's coupon for the edit-order choice; the catalog
                    // link of the selected country to share, with the leader's profile.
                    return new CategoriesViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            new CatalogQuery(app.catalog.get(), 0),
                            MuniAppComponent.createDensityBucketUseCase(app),
                            new SourceSelector(app.clientsStore.get()),
                            new ClearCartDeepLinkUseCase(app.deeplinkStore.get()),
                            new RemoveCouponUseCase(app.basket.get()),
                            new ConnectionRequiredUseCase(new ConnectivityCheckUseCase(ContextModule.provideContext(app.appModule))),
                            (Mapper) app.appSettingsFactory.get(),
                            new RefreshCartUseCase(app.basket.get()),
                            new BasketCountUseCase(app.basket.get()),
                            new SourceSelector(new CartStateUseCase(app.basket.get())),
                            (Mapper) app.createDeviceHelper(),
                            new CategoryBySlugUseCase(app.catalog.get()),
                            new BasketItemUseCase(app.basket.get(), 2),
                            new ProfileQuery(app.profileRepository.get()),
                            new RepositoryUseCase(app.appInfo.get()));
                case 52:
                    // A category's products page by page, with the quantities the basket holds,
                    // shown with prices in the country's currency; cart changes go to the basket.
                    // gridSource, bannerSource and promoSource are read by no member of the view
                    // model and by no caller; they get the cart's refresh use case.
                    return new ProductsViewModel(app.logger.get(), app.analyticsTracker.get(), app.createPreferences(),
                            (Mapper) new OrderRequestMapper(app.catalog.get()),
                            (Mapper) new app.items.CatalogMapper((Mapper) new BasketProductsUseCase(app.basket.get()), 0),
                            new SourceSelector(app.clientsStore.get()),
                            new ClientTransformer(app.clientsStore.get(), 0),
                            new RemoveCouponUseCase(app.basket.get()),
                            new RefreshCartUseCase(app.basket.get()),
                            new BasketItemUseCase(app.basket.get(), 2),
                            new BasketCountUseCase(app.basket.get()),
                            new ClearCartDeepLinkUseCase(app.deeplinkStore.get()),
                            new SyncBasketUseCase(app.basket.get()),
                            new SourceSelector(new CartStateUseCase(app.basket.get())),
                            (Transformer) new ProductListMapper(app.createPreferences(), new CurrencyFormatUseCase(app.appInfo.get()),
                                    MuniAppComponent.createDensityBucketUseCase(app)),
                            new ProductActionUseCase(app.basket.get(), app.catalog.get(), new BasketItemUseCase(app.basket.get(), 0)),
                            new RefreshCartUseCase(app.basket.get()),
                            (Transformer) new CouponErrorMapper(app.createPreferences()),
                            (Transformer) new LineItemMapper(),
                            new RefreshCartUseCase(app.basket.get()),
                            new RefreshCartUseCase(app.basket.get()));
                case 53:
                    // The product by its id with the quantity the basket holds, shown with prices
                    // in the country's currency; the cart changes go to the basket and the share
                    // link is the product's page in the web shop of the selected country and zone.
                    // favoritesRepository and analyticsTracker are read by no member of the view
                    // model; they get the cart's refresh use case. isEnabledUseCase, the cart's
                    // coupon flag, is read only by loadProduct.
                    return new ProductDetailViewModel(app.logger.get(), app.createPreferences(),
                            new CatalogQuery(app.catalog.get(), 1),
                            new RefreshCartUseCase(app.basket.get()),
                            new ProductActionUseCase(app.basket.get(), app.catalog.get(), new BasketItemUseCase(app.basket.get(), 0)),
                            new ProductShareLinkUseCase((Mapper) app.createDeviceHelper(), (Mapper) app.appSettingsFactory.get()),
                            new RefreshCartUseCase(app.basket.get()),
                            new BasketCountUseCase(app.basket.get()),
                            new SourceSelector(new CartStateUseCase(app.basket.get())),
                            (Mapper) new app.items.CatalogMapper((Mapper) new BasketProductsUseCase(app.basket.get()), 1),
                            (Transformer) new ProductDetailMapper(app.createPreferences(), new CurrencyFormatUseCase(app.appInfo.get()),
                                    MuniAppComponent.createDensityBucketUseCase(app)));
                case 54:
                    // The search: the catalog's products whose name holds the query (ApiService on
                    // the API's Retrofit), shown with the quantity the cart holds of each; the
                    // cart's count and coupon flag; a result's adding and one more (products
                    // repository) and one less (categories repository); the coupon's removal.
                    // historyRepository is read only by SearchErrorConsumer.apply, which nothing
                    // calls; it gets the cart's refresh use case.
                    return new SearchViewModel(app.createPreferences(), app.logger.get(), app.analyticsTracker.get(),
                            app.firebaseConfig.get(),
                            new RemoveCouponUseCase(app.basket.get()),
                            (Mapper) new BasketProductsUseCase(app.basket.get()),
                            new BasketCountUseCase(app.basket.get()),
                            new SourceSelector(new CartStateUseCase(app.basket.get())),
                            new ProductActionUseCase(app.basket.get(), app.catalog.get(), new BasketItemUseCase(app.basket.get(), 0)),
                            new BasketItemUseCase(app.basket.get(), 0),
                            new PublisherFactory(new SettingsHolder((Object) app.apiRetrofit.get().create(ApiService.class))),
                            new RefreshCartUseCase(app.basket.get()),
                            (Transformer) new SearchResultsMapper(app.createPreferences(), new CurrencyFormatUseCase(app.appInfo.get())));
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
