/*
 * Wires the app's object graph: the constructor fills provider fields, and each provider builds
 * its object only when get() is called. SwitchingProvider.get() is the single switch that builds
 * an object from its numeric id, reading other providers from the component as it goes. Three HTTP
 * stacks are built: a base client, a plain client for token refresh, and an authenticated API
 * client. The Retrofit instances sit on those clients and feed the repositories. Fields wrapped in
 * DoubleCheck.provider build once and then return the cached instance. The static helpers and the
 * overridden builder methods expose bindings and per-call factories to the rest of the app.
 */
package app.di;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;

import androidx.room.Room;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.jalridor.android.MuniApp;
import com.jalridor.android.R;
import com.jalridor.android.viewModels.MuniAppViewModel;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.catalog.data.CatalogDatabase;
import com.jalridor.feed.domain.services.model.adapter.ImagesAdapter;
import com.segment.analytics.Analytics;
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration;
import com.segment.analytics.android.integrations.clevertap.CleverTapIntegration;
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration;
import com.squareup.moshi.Moshi;

import app.address3.AddressService;
import app.address3.GeocodeService;
import app.address2.AddressApi;
import app.address.remote.AddressRepositoryImpl;
import app.analytics.MuniAnalytics;
import api.CountryApi;
import api.ServiceZoneApi;
import app.campaign.source.CampaignSource;
import app.auth3.AuthSession;
import app.auth2.RefreshTokenApi;
import app.basket.BasketRepository;
import app.catalog.repository2.CatalogDataSource;
import app.cart.api.CartApi;
import builders.BaseActivityComponentBuilder;
import builders.BaseSubscriptionComponentBuilder;
import calladapter.CallAdapterFactory;
import network.ValueMapper;
import app.catalog.repository.SummaryRepository;
import catalog.api.CommunityManagerApi;
import app.catalog2.CatalogRepository;
import app.catalog.ui.CatalogDao;
import app.source.ItemSource;
import checkoutapi.CheckoutApi;
import app.checkout4.CheckoutRepository;
import inventory.ProductSource;
import app.client.SelectedClientRepository;
import collect.EmptySetHolder;
import collect.ImmutableSetHolder;
import app.session2.IntentFactory;
import app.ui.keys.ComposeUtils;
import catalog.ClevertapDisplayUnits;
import catalog.ConfigFlagSource;
import catalog.MappedFlowSource;
import catalog.RemoteConfigSource;
import service.api.AppVersionApi;
import service.api.FeatureFlagApi;
import app.context.ContextHolder;
import app.contract.ClientListView;
import app.contract.CountrySelectionView;
import app.contract.ErrorReporter;
import app.contract.Logger2;
import app.contract.PhoneValidator;
import app.contract.ProductFlags;
import app.contract.Mapper;
import app.contract.ZoneListView;
import dagger.internal.DoubleCheck;
import app.cart.CartDeepLinkRepository;
import dependency.ModuleDependency;
import app.usecases.DensityBucketUseCase;
import app.usecases.ServiceZoneListUseCase;
import app.data.cache.DataCache;
import app.data.cache.KeyedDataCache;
import app.feed3.AggregateSalesService;
import app.feed3.FeedService;
import app.repository.FeedRepositoryImpl;
import app.repository.SalesRepositoryImpl;
import app.feed.FeedItemMapper;
import app.formatting.CurrencyFormatUseCase;
import app.formatting.DateFormatUseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.usecase2.RepositoryUseCase;
import app.geocode.GoogleGeocoder;
import app.incentives.IncentivesApi;
import search.OrderRepositoryAdapter;
import app.http.interceptors.AppVersionHeaderInterceptor;
import app.http.interceptors.AuthHeaderInterceptor;
import app.http.interceptors.BaseUrlInterceptor;
import app.http.interceptors.ServiceZoneInterceptor;
import app.http.interceptors.TokenRefreshAuthenticator;
import mapper.ProductMapper;
import app.migration.ProductsMigration;
import modules.ContextModule;
import networkerror.NetworkErrorInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import domain.FeedbackRepository;
import domain.OrderRepository;
import app.orders.network.FeedbackApi;
import app.orders.network.OrdersApi;
import app.orders.repository.FeedbackRepositoryImpl;
import app.orders.repository.OrderRepositoryImpl;
import params.NoParams;
import prefs.PreferencesHelper;
import app.deeplink.SharedPreferencesStore;
import app.credit.ProfileRepository;
import profileapi.ProfileApi;
import app.credit.ProfileCache;
import app.navigation.BasketRoute;
import app.navigation.CheckoutRoute;
import app.navigation.ClientsRoute;
import app.navigation.FeedbackRoute;
import app.navigation.HttpClientModule;
import app.navigation.LocaleModule;
import app.navigation.SearchRoute;
import replay.ReplayInterceptor;
import app.location.repository.CountryRepositoryImpl;
import app.location.repository.CountryStore;
import app.location.repository.ServiceZoneRepositoryImpl;
import app.core.SettingsHolder;
import app.optional.Option;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import app.session.SessionStore;
import stockout.StockOutRepository;
import stockoutapi.StockOutApi;
import stockoutdata.StockOutRepositoryImpl;
import support.MessageFormatter;
import app.orders2.ProfileQuery;
import app.home.CountryListUseCase;
import app.home.DebugInfoSelector;
import app.home.ExpectedErrorFilter;
import app.home.PinCodeValidator;
import app.home.ProfileUseCase;
import app.home.PublisherFactory;
import utils.UtilsModule;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * Every provider field must be assigned before any get() runs, because SwitchingProvider reads
 * sibling fields lazily; the constructor itself calls no get().
 */
public final class MuniAppComponent extends BaseActivityComponent {
    public final UtilsModule utilsModule;
    public final ContextHolder appModule;
    /**
     * Points at this instance and is handed to the child component builders so they share the same
     * providers.
     */
    public final MuniAppComponent self;
    public final ModuleDependency module;
    /**
     * Handed to ContextModule.provideIntentFactory by each route loader below.
     */
    public final com.bumptech.glide.e glide;
    public Provider<ErrorReporter> crashlytics;
    public Provider<Logger2> logger;
    /**
     * Raw id-2 provider; the memoized view of it is analyticsTracker, and callers that need one
     * shared tracker must use that field instead.
     */
    public SwitchingProvider analyticsTrackerFactory;
    public Provider<app.analytics.Analytics> analyticsTracker;
    public Provider<Interceptor> loggingInterceptor;
    public Provider<ReplayInterceptor> okReplayInterceptor;
    public Provider<OkHttpClient> okHttpClient;
    public Provider<String> basePath;
    public Provider<Retrofit> retrofit;
    public Provider<CountryStore> countryMemoryDataSource;
    public Provider<PreferencesHelper> preferencesHelper;
    public Provider<Analytics> analytics;
    public Provider<CleverTapAPI> cleverTap;
    public Provider<CountrySelectionView> appInfo;
    public Provider<SessionStore> credentialsStore;
    public Provider<OkHttpClient> plainHttpClient;
    public Provider<Retrofit> authRetrofit;
    /**
     * Raw id-19 provider with no memoization, so each get() builds a new ServiceZoneListUseCase;
     * it is passed as a provider into ServiceZoneInterceptor.
     */
    public SwitchingProvider appSettingsFactory;
    public Provider<ZoneListView> settings;
    /**
     * The ids 21, 22 and 23 are never read directly here; they are passed as providers into
     * AppVersionHeaderInterceptor.
     */
    public SwitchingProvider computationDispatcherProvider;
    public SwitchingProvider ioDispatcherProvider;
    public SwitchingProvider mainDispatcherProvider;
    /**
     * Authenticated client (id 16) behind apiRetrofit and basketRetrofit; distinct from
     * okHttpClient (id 7) and plainHttpClient (id 18).
     */
    public Provider<OkHttpClient> apiHttpClient;
    public Provider<Moshi> moshi;
    public Provider<Retrofit> apiRetrofit;
    public Provider<ProfileRepository> profileRepository;
    public SwitchingProvider ordersRepositoryFactory;
    public Provider<OrderRepository> ordersRepository;
    public SwitchingProvider aggregatedSalesFactory;
    public Provider<DataCache> aggregatedSales;
    public Provider<Retrofit> basketRetrofit;
    public SwitchingProvider basketFactory;
    public Provider<BasketRepository> basket;
    public Provider<ProductSource> clientsStore;
    public Provider<CatalogDataSource> deeplinkStore;
    public Provider<SummaryRepository> catalog;
    public SwitchingProvider checkoutFactory;
    public Provider<ItemSource> checkout;
    public Provider<AddressService> addressService;
    public SwitchingProvider feedFactory;
    public Provider<KeyedDataCache> feed;
    public SwitchingProvider remoteConfigFactory;
    public Provider<ClientListView> remoteConfig;
    public SwitchingProvider incentivesFactory;
    public Provider<repository.OrderRepository> incentives;
    public Provider<ProductFlags> firebaseConfig;
    public SwitchingProvider feedbackFactory;
    public Provider<FeedbackRepository> feedback;
    public Provider<String> appsFlyerUid;
    public SwitchingProvider featureFlagsFactory;
    public Provider<PhoneValidator> featureFlags;
    public Provider<xd.b_2> activityTracker;
    public Provider<Retrofit> firebaseRetrofit;
    public SwitchingProvider appVersionFactory;
    public Provider<CampaignSource> appVersion;
    public SwitchingProvider stockOutFactory;
    public Provider<StockOutRepository> stockOut;
    public Provider<ContentResolver> contentResolver;
    public Provider<GeocodeService> geocoder;

    @SuppressWarnings("unchecked")
    public MuniAppComponent(
            ContextHolder appModule,
            ModuleDependency appModule2, UtilsModule utilsModule, com.bumptech.glide.e appModule3) {
        // Dependencies are stored first because providers such as ids 11, 12 and 13 dereference
        // these module fields when later resolved.
        this.self = this;
        this.appModule = appModule;
        this.module = appModule2;
        this.utilsModule = utilsModule;
        this.glide = appModule3;

        // Each number is the case id that SwitchingProvider.get() switches on; for example,
        // crashlytics maps to case 1 and logger to case 0, which itself pulls crashlytics.
        this.crashlytics = MessageFormatter.createFactory(this, 1);
        this.logger = MessageFormatter.createFactory(this, 0);
        this.analytics = MessageFormatter.createFactory(this, 3);
        this.cleverTap = MessageFormatter.createFactory(this, 4);
        // analyticsTracker (case 2) pulls analytics (3), cleverTap (4) and logger (0); DoubleCheck
        // makes every get() after the first return that same MuniAnalytics.
        this.analyticsTrackerFactory = new SwitchingProvider<>(this, 2);
        this.analyticsTracker =
                DoubleCheck.provider(analyticsTrackerFactory);
        this.loggingInterceptor = MessageFormatter.createFactory(this, 8);
        this.okReplayInterceptor = MessageFormatter.createFactory(this, 9);
        // The base client (case 7) depends on the logging (8) and replay (9) interceptor providers
        // assigned just above, though they are only read at get() time.
        this.okHttpClient =
                MessageFormatter.createFactory(this, 7);
        this.basePath =
                MessageFormatter.createFactory(this, 10);
        this.retrofit =
                MessageFormatter.createFactory(this, 6);
        this.countryMemoryDataSource =
                MessageFormatter.createFactory(this, 11);
        this.preferencesHelper =
                MessageFormatter.createFactory(this, 12);
        // appInfo (case 5) builds the country repository through retrofit (6), which runs on the
        // base client, so BaseUrlInterceptor can depend on appInfo without a cycle through the
        // authenticated client.
        this.appInfo =
                MessageFormatter.createFactory(this, 5);
        this.credentialsStore =
                MessageFormatter.createFactory(this, 13);
        // plainHttpClient and authRetrofit back only the token-refresh call created by
        // createRefreshAuthInterceptor.
        this.plainHttpClient =
                MessageFormatter.createFactory(this, 18);
        this.authRetrofit =
                MessageFormatter.createFactory(this, 17);
        this.appSettingsFactory = new SwitchingProvider<>(this, 19);
        this.settings =
                MessageFormatter.createFactory(this, 20);
        this.computationDispatcherProvider =
                new SwitchingProvider<>(this, 21);
        this.ioDispatcherProvider =
                new SwitchingProvider<>(this, 22);
        this.mainDispatcherProvider =
                new SwitchingProvider<>(this, 23);
        // apiHttpClient (16) reaches settings (20) through ServiceZoneInterceptor, and settings
        // itself uses apiRetrofit (15) over apiHttpClient. The loop does not recurse at build
        // time, because the interceptor receives appSettingsFactory as a provider rather than a
        // built value.
        this.apiHttpClient =
                MessageFormatter.createFactory(this, 16);
        this.moshi =
                MessageFormatter.createFactory(this, 24);
        this.apiRetrofit =
                MessageFormatter.createFactory(this, 15);
        this.profileRepository =
                MessageFormatter.createFactory(this, 14);
        // From here, repository bindings are memoized with DoubleCheck, so each is created on
        // first use and shared for the component's lifetime.
        this.ordersRepositoryFactory = new SwitchingProvider<>(this, 25);
        this.ordersRepository =
                DoubleCheck.provider(ordersRepositoryFactory);
        this.aggregatedSalesFactory = new SwitchingProvider<>(this, 26);
        this.aggregatedSales =
                DoubleCheck.provider(aggregatedSalesFactory);
        // basketRetrofit (28) is assigned before basketFactory (27), the provider that consumes
        // it; the order only matters if a get() ran inside the constructor, which none does.
        this.basketRetrofit =
                MessageFormatter.createFactory(this, 28);
        this.basketFactory = new SwitchingProvider<>(this, 27);
        this.basket =
                DoubleCheck.provider(basketFactory);
        this.clientsStore =
                MessageFormatter.createFactory(this, 29);
        this.deeplinkStore =
                MessageFormatter.createFactory(this, 30);
        this.catalog =
                MessageFormatter.createFactory(this, 31);
        this.checkoutFactory = new SwitchingProvider<>(this, 32);
        this.checkout =
                DoubleCheck.provider(checkoutFactory);
        this.addressService =
                MessageFormatter.createFactory(this, 33);
        this.contentResolver =
                MessageFormatter.createFactory(this, 34);
        this.geocoder =
                MessageFormatter.createFactory(this, 35);
        this.feedFactory = new SwitchingProvider<>(this, 36);
        this.feed =
                DoubleCheck.provider(feedFactory);
        this.remoteConfigFactory = new SwitchingProvider<>(this, 37);
        this.remoteConfig =
                DoubleCheck.provider(remoteConfigFactory);
        // Although the field is named incentives, case 38 builds an OrderRepositoryAdapter over
        // IncentivesApi and exposes it as repository.OrderRepository.
        this.incentivesFactory = new SwitchingProvider<>(this, 38);
        this.incentives =
                DoubleCheck.provider(incentivesFactory);
        this.firebaseConfig =
                MessageFormatter.createFactory(this, 39);
        this.feedbackFactory = new SwitchingProvider<>(this, 40);
        this.feedback =
                DoubleCheck.provider(feedbackFactory);
        this.appsFlyerUid =
                MessageFormatter.createFactory(this, 41);
        this.featureFlagsFactory = new SwitchingProvider<>(this, 42);
        this.featureFlags =
                DoubleCheck.provider(featureFlagsFactory);
        this.activityTracker =
                MessageFormatter.createFactory(this, 43);
        // firebaseRetrofit (45) is consumed only by the appVersion binding (44) below it.
        this.firebaseRetrofit =
                MessageFormatter.createFactory(this, 45);
        this.appVersionFactory = new SwitchingProvider<>(this, 44);
        this.appVersion =
                DoubleCheck.provider(appVersionFactory);
        this.stockOutFactory = new SwitchingProvider<>(this, 46);
        this.stockOut =
                DoubleCheck.provider(stockOutFactory);
    }

    // Profile photo endpoint on the selected country's API gateway.
    public static String profilePhotoUrl(
            MuniAppComponent appComponent) {
        // blockingFirst() blocks the calling thread until the country stream emits once, so this
        // must not run where blocking is forbidden; unwrap() yields null when no country is
        // selected.
        CountryInfo countryInfo = (CountryInfo) ((Option) appComponent.createDeviceHelper()
                .map(kotlin.Unit.INSTANCE).blockingFirst()).unwrap();
        String apiGateway;
        // The assignment inside the condition only runs when countryInfo is non-null, so
        // apiGateway is either the gateway string or the empty fallback.
        if (countryInfo == null || (apiGateway = countryInfo.getApiGateway()) == null) {
            apiGateway = "";
        }
        String url = apiGateway + "/key-pass/v1/community-manager/profile/photo";
        Objects.requireNonNull(url, "Cannot return null from a non-@Nullable @Provides method");
        return url;
    }

    /**
     * Each loader builds a fresh IntentFactory and wraps it in one navigation route; Function0
     * routes take no argument, while Function1 routes take one.
     */
    public static Function0 createFirstLoader(
            MuniAppComponent component) {
        IntentFactory intentFactory = ContextModule.provideIntentFactory(component.glide);
        return new BasketRoute(intentFactory);
    }

    public static Function1 createSecondLoader(
            MuniAppComponent component) {
        IntentFactory intentFactory = ContextModule.provideIntentFactory(component.glide);
        return new CheckoutRoute(intentFactory);
    }

    public static Function0 createThirdLoader(
            MuniAppComponent component) {
        IntentFactory intentFactory = ContextModule.provideIntentFactory(component.glide);
        return new ClientsRoute(intentFactory);
    }

    public static Function1 createFourthLoader(
            MuniAppComponent component) {
        IntentFactory intentFactory = ContextModule.provideIntentFactory(component.glide);
        return new FeedbackRoute(intentFactory);
    }

    public static Function0 createFifthLoader(
            MuniAppComponent component) {
        IntentFactory intentFactory = ContextModule.provideIntentFactory(component.glide);
        return new SearchRoute(intentFactory);
    }

    @Override
    public final void injectApplication(
            MuniApp application) {

        // Builds a new view model on every call. The ServiceZoneListUseCase comes fresh from the
        // unmemoized appSettingsFactory, and the country use case from createDeviceHelper, both
        // cast to Mapper for the constructor.
        application.viewModel =
                new MuniAppViewModel(logger.get(),
                        analyticsTracker.get(),
                        crashlytics.get(),
                        createPreferences(),
                        new CountryListUseCase(appInfo.get(), 0),
                        credentialsStore.get(),
                        createSessionManager(),
                        new ProfileQuery(profileRepository.get()),
                        (Mapper) appSettingsFactory.get(),
                        (Mapper) createDeviceHelper());
    }

    @Override
    public final OkHttpClient httpClient() {
        // Client variant for the activity component: it adds the auth header, version and zone
        // interceptors plus the refresh authenticator, but no base URL, network-error or replay
        // interceptors.
        OkHttpClient.Builder builder = HttpClientModule.createHttpClientBuilder().builder;
        TokenRefreshAuthenticator authenticator = createRefreshAuthInterceptor();
        ServiceZoneInterceptor zoneInterceptor = new ServiceZoneInterceptor(appSettingsFactory);
        AppVersionHeaderInterceptor versionInterceptor = new AppVersionHeaderInterceptor(
                computationDispatcherProvider,
                ioDispatcherProvider,
                mainDispatcherProvider
        );

        Interceptor loggingInterceptor = this.loggingInterceptor.get();
        AuthHeaderInterceptor authInterceptor = new AuthHeaderInterceptor(credentialsStore.get());
        // OkHttp runs application interceptors in the order added, so the auth header is applied
        // first and the logging interceptor sits closest to the network.
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(versionInterceptor);
        builder.addInterceptor(zoneInterceptor);
        // OkHttp calls the authenticator when a response is 401 and resends the request it
        // returns; that resend does not pass back through these application interceptors.
        builder.authenticator(authenticator);
        builder.addInterceptor(loggingInterceptor);

        // Each call returns a new OkHttpClient with its own pools, so callers that need one client
        // should hold on to the result.
        return new OkHttpClient(builder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set<Boolean> getBooleanSet() {
        int i = ImmutableSetHolder.FLAGS;
        // Always the empty set, cast to Set<Boolean>, so any multibinding of booleans resolves to
        // no elements.
        return (Set<Boolean>) (Set) EmptySetHolder.EMPTY;
    }

    /**
     * Builds new objects on each call: an application context plus a PublisherFactory wrapping a
     * fresh country use case.
     */
    public final ProfileUseCase createSessionManager() {
        return new ProfileUseCase(
                ContextModule.provideContext(appModule),
                new PublisherFactory(createDeviceHelper())
        );
    }

    /**
     * Uses authRetrofit, whose plain client has no authenticator, so a 401 from the refresh
     * endpoint is not routed back into this authenticator. It also carries no auth header
     * interceptor.
     */
    public final TokenRefreshAuthenticator createRefreshAuthInterceptor() {
        SessionStore credentialsRepository = credentialsStore.get();
        Retrofit retrofit = authRetrofit.get();
        // Retrofit.create returns a dynamic implementation of the interface; the cast is needed
        // because the result is held as Object.
        Object create = retrofit.create(RefreshTokenApi.class);
        RefreshTokenApi refreshAuthService = (RefreshTokenApi) create;
        Logger2 logger = this.logger.get();
        return new TokenRefreshAuthenticator(credentialsRepository, refreshAuthService, logger);
    }

    /**
     * These static accessors hand out provider fields themselves, so memoized ones such as
     * analyticsTracker keep sharing a single instance.
     */
    public static Provider getAppSettingsFactory(MuniAppComponent component) {
        return component.appSettingsFactory;
    }

    public static Provider getAnalyticsTracker(MuniAppComponent component) {
        return component.analyticsTracker;
    }

    public static Provider getLogger(MuniAppComponent component) {
        return component.logger;
    }

    public static Provider getFirebaseConfig(MuniAppComponent component) {
        return component.firebaseConfig;
    }

    /**
     * These factories build a new use case per call; only the providers they read from may be
     * shared.
     */
    public static CurrencyFormatUseCase createCurrencyFormatUseCase(MuniAppComponent component) {
        return new CurrencyFormatUseCase(component.appInfo.get());
    }

    public static DateFormatUseCase createDateFormatUseCase(MuniAppComponent component) {
        return new DateFormatUseCase(LocaleModule.getDefaultLocale(), component.logger.get());
    }

    public static DensityBucketUseCase createDensityBucketUseCase(MuniAppComponent component) {
        return new DensityBucketUseCase(ContextModule.provideContext(component.appModule));
    }

    public static ProfileQuery createProfileQuery(MuniAppComponent component) {
        return new ProfileQuery(component.profileRepository.get());
    }

    public static app.usecases.CountryListUseCase provideDeviceHelper(MuniAppComponent component) {
        return component.createDeviceHelper();
    }

    public static SettingsHolder providePreferences(MuniAppComponent component) {
        return component.createPreferences();
    }

    @Override
    public final BaseActivityComponentBuilder createActivityBuilder() {
        // Both child builders receive this component so they resolve parent bindings through the
        // same provider fields.
        return new ServiceComponentBuilder(this.self);
    }

    @Override
    public final BaseSubscriptionComponentBuilder createServiceBuilder() {
        return new ServiceComponent(this.self);
    }

    /**
     * Not memoized: each call wraps the current appInfo instance in a new CountryListUseCase.
     */
    public final app.usecases.CountryListUseCase createDeviceHelper() {
        return new app.usecases.CountryListUseCase(appInfo.get());
    }

    public final SettingsHolder createPreferences() {
        return new SettingsHolder(ContextModule.provideContext(appModule));
    }

    // Builds the binding selected by providerId.
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final MuniAppComponent component;
        public final int providerId;

        public SwitchingProvider(
                MuniAppComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // Unknown ids fall through the switch to the AssertionError at the end, for example id
            // 47.
            switch (providerId) {
                case 1: {

                    // Throws with a message when the Firebase app has no Crashlytics component,
                    // rather than returning a logger built on null.
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                    Objects.requireNonNull(firebaseCrashlytics, "FirebaseCrashlytics component is not present.");
                    return (T) new CrashLogger(firebaseCrashlytics);
                }
                case 0: {

                    // Logger depends on the crash reporter (case 1). ExpectedErrorFilter goes into
                    // the event tree, and the outer tree also gets the reporter directly.
                    ErrorReporter crashlytics = component.crashlytics.get();
                    ExpectedErrorFilter filter = new ExpectedErrorFilter();

                    SentryEventTree eventTree = new SentryEventTree(crashlytics, filter);
                    return (T) new SentryLogTree(eventTree, crashlytics);
                }
                case 2: {


                    Analytics analytics = component.analytics.get();
                    CleverTapAPI cleverTap = component.cleverTap.get();
                    Logger2 logger = component.logger.get();
                    return (T) new MuniAnalytics(
                            analytics,
                            cleverTap,
                            logger
                    );
                }
                case 3: {


                    Context context = ContextModule.provideContext(component.appModule);
                    // The write key comes from a string resource read through a new
                    // SettingsHolder, so it is fixed per build, not per user.
                    String segmentSourceKey = component.createPreferences().string2(R.string.segment_source_key);
                    // LogLevel.NONE silences Segment's own logging; the three integration
                    // factories forward events to Firebase, CleverTap and AppsFlyer, and
                    // application lifecycle events are tracked automatically.
                    Analytics analyticsService = new Analytics.Builder(context, segmentSourceKey)
                            .logLevel(Analytics.LogLevel.NONE)
                            .use(FirebaseIntegration.FACTORY)
                            .use(CleverTapIntegration.FACTORY)
                            .use(AppsflyerIntegration.FACTORY)
                            .trackApplicationLifecycleEvents()
                            .build();
                    // Registers a callback fired once the CleverTap integration finishes
                    // initializing within Segment.
                    analyticsService.onIntegrationReady("CleverTap", ValueMapper.KIND_1);
                    return (T) analyticsService;
                }
                case 4: {


                    // getDefaultInstance can return null; this binding then fails hard with
                    // ExceptionInInitializerError instead of handing callers null.
                    CleverTapAPI instance = CleverTapAPI.getDefaultInstance(ContextModule.provideContext(component.appModule));
                    if (instance != null) {
                        return (T) instance;
                    } else {
                        throw new ExceptionInInitializerError("CleverTap couldn't be initialized");
                    }
                }
                case 5: {


                    Context context = ContextModule.provideContext(component.appModule);
                    Retrofit retrofit = component.retrofit.get();
                    Object create = retrofit.create(CountryApi.class);
                    CountryApi countryService = (CountryApi) create;
                    CountryStore countryMemoryDataSource = component.countryMemoryDataSource.get();
                    PreferencesHelper preferencesHelper = component.preferencesHelper.get();
                    Context context2 = ContextModule.provideContext(component.appModule);
                    // Mode 0 is Context.MODE_PRIVATE, and this name matches the app's default
                    // shared preferences file, so the environment override set elsewhere is read
                    // here.
                    SharedPreferences sharedPreferences = context2.getSharedPreferences(context2.getPackageName() + "_preferences", 0);
                    String string2 = context2.getString(R.string.environment_key);
                    // Falls back to the fixed countries URL both when the key is missing and,
                    // through the null check below, when getString still yields null.
                    String string3 = sharedPreferences.getString(string2, "https://countries.shop.example/");
                    String productionUrl = "https://countries.shop.example/";
                    if (string3 != null) {
                        productionUrl = string3;
                    }
                    Context applicationContext = context.getApplicationContext();
                    // Country selection persists in its own store, named countrySelection; the
                    // application context keeps it from holding an activity.
                    SharedPreferencesStore sharedPrefsStore = new SharedPreferencesStore("countrySelection", applicationContext);

                    return (T) new CountryRepositoryImpl(
                            countryService,
                            sharedPrefsStore,
                            countryMemoryDataSource,
                            preferencesHelper,
                            productionUrl
                    );
                }
                case 6: {


                    // Retrofit over the base client; it uses default Moshi with no extra adapters
                    // and is used by the country API only.
                    OkHttpClient okHttpClient = component.okHttpClient.get();
                    String path = component.basePath.get();

                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.client(okHttpClient);
                    retrofitBuilder.baseUrl(path);
                    retrofitBuilder.addConverterFactory(MoshiConverterFactory.create());

                    CallAdapterFactory ttlCallAdapterFactory = new CallAdapterFactory();
                    retrofitBuilder.addCallAdapterFactory(ttlCallAdapterFactory);

                    return (T) retrofitBuilder.build();
                }
                case 7: {


                    // Base client: replay runs first, then network-error handling, then logging
                    // closest to the network; it has no auth header, authenticator or base URL
                    // rewriting.
                    OkHttpClient.Builder builder = HttpClientModule.createHttpClientBuilder().builder;
                    Interceptor loggingInterceptor = component.loggingInterceptor.get();
                    ReplayInterceptor okReplayInterceptor = component.okReplayInterceptor.get();
                    Logger2 logger = component.logger.get();
                    NetworkErrorInterceptor networkErrorInterceptor = new NetworkErrorInterceptor(logger);
                    builder.addInterceptor(okReplayInterceptor);
                    builder.addInterceptor(networkErrorInterceptor);
                    builder.addInterceptor(loggingInterceptor);
                    return (T) new OkHttpClient(builder);
                }
                case 8: {


                    HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor();
                    // Level.NONE makes the interceptor log nothing, though it stays in every chain
                    // that uses it.
                    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
                    httpLogger.level(level);

                    return (T) httpLogger;
                }
                case 9: {

                    return (T) com.bumptech.glide.f_2.B;
                }
                case 10: {

                    return (T) "https://api.shop.example";
                }
                case 11: {

                    // Fails with NullPointerException if the component was built with a null
                    // module, before a new CountryStore is returned.
                    Objects.requireNonNull(component.module);
                    return (T) new CountryStore();
                }
                case 12: {

                    Objects.requireNonNull(component.utilsModule);
                    return (T) new PreferencesHelper();
                }
                case 13: {

                    Context context = ContextModule.provideContext(component.appModule);

                    Context applicationContext = context.getApplicationContext();
                    Context context2 = applicationContext;
                    // Credentials live in a store named credentials, wrapped by AuthSession;
                    // callers depend only on the SessionStore type.
                    SharedPreferencesStore sharedPrefsStore = new SharedPreferencesStore("credentials", context2);
                    AuthSession sessionStore = new AuthSession(sharedPrefsStore);
                    return (T) sessionStore;
                }
                case 14: {


                    Logger2 logger = component.logger.get();
                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(ProfileApi.class);
                    ProfileApi profileService = (ProfileApi) create;
                    SessionStore credentialsStore = component.credentialsStore.get();

                    // A new ProfileCache is created here, so sharing it depends on how
                    // profileRepository is provided.
                    ProfileCache profileMapperModel = new ProfileCache();

                    return (T) new ProfileRepository(logger,
                            profileService,
                            profileMapperModel,
                            credentialsStore
                    );
                }
                case 15: {


                    OkHttpClient okHttpClient = component.apiHttpClient.get();
                    String path = component.basePath.get();
                    Moshi moshi = component.moshi.get();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.client(okHttpClient);
                    retrofitBuilder.baseUrl(path);
                    // newBuilder leaves the shared Moshi untouched; the ImagesAdapter is added
                    // first, so it takes precedence over Moshi's built-in adapters for the types
                    // it handles.
                    Moshi imagesMoshi = moshi.newBuilder().add(new ImagesAdapter(moshi)).build();
                    MoshiConverterFactory moshiConverter = MoshiConverterFactory.create(imagesMoshi);
                    retrofitBuilder.addConverterFactory(moshiConverter);
                    CallAdapterFactory ttlCallAdapterFactory = new CallAdapterFactory();
                    retrofitBuilder.addCallAdapterFactory(ttlCallAdapterFactory);
                    return (T) retrofitBuilder.build();
                }
                case 16: {


                    // Authenticated API client. Network-error handling is outermost and sees the
                    // final result; then come auth header, base URL rewrite, service zone, app
                    // version and replay, with logging innermost.
                    OkHttpClient.Builder builder = HttpClientModule.createHttpClientBuilder().builder;
                    Interceptor loggingInterceptor = component.loggingInterceptor.get();
                    TokenRefreshAuthenticator authenticator = component.createRefreshAuthInterceptor();
                    Logger2 logger = component.logger.get();
                    NetworkErrorInterceptor networkErrorInterceptor = new NetworkErrorInterceptor(logger);
                    SessionStore credentialsStore = component.credentialsStore.get();
                    AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(credentialsStore);
                    CountrySelectionView countryRepository = component.appInfo.get();
                    RepositoryUseCase useCase = new RepositoryUseCase(countryRepository);
                    // The base URL comes from the selected country through RepositoryUseCase, so
                    // requests built against basePath are redirected per country.
                    BaseUrlInterceptor baseUrlInterceptor = new BaseUrlInterceptor(useCase);
                    SwitchingProvider appSettingsFactory = component.appSettingsFactory;
                    // Receives the unmemoized provider, not a value, which avoids the loop through
                    // settings and apiRetrofit during construction.
                    ServiceZoneInterceptor serviceZoneInterceptor = new ServiceZoneInterceptor(appSettingsFactory);
                    MuniAppComponent value = component;
                    SwitchingProvider computationDispatcherProvider = value.computationDispatcherProvider;
                    SwitchingProvider ioDispatcherProvider = value.ioDispatcherProvider;
                    SwitchingProvider mainDispatcherProvider = value.mainDispatcherProvider;
                    AppVersionHeaderInterceptor versionInterceptor = new AppVersionHeaderInterceptor(
                            computationDispatcherProvider,
                            ioDispatcherProvider,
                            mainDispatcherProvider
                    );
                    ReplayInterceptor okReplayInterceptor = component.okReplayInterceptor.get();
                    builder.addInterceptor(networkErrorInterceptor);
                    builder.addInterceptor(authHeaderInterceptor);
                    builder.addInterceptor(baseUrlInterceptor);
                    builder.addInterceptor(serviceZoneInterceptor);
                    builder.addInterceptor(versionInterceptor);
                    // A token refresh here goes through authRetrofit on the plain client, never
                    // back through this client.
                    builder.authenticator(authenticator);
                    builder.addInterceptor(okReplayInterceptor);
                    builder.addInterceptor(loggingInterceptor);

                    return (T) new OkHttpClient(builder);
                }
                case 17: {


                    // Retrofit for token refresh only, on the plain client; it has the default
                    // Moshi converter and the same call adapter factory as the others.
                    OkHttpClient okHttpClient = component.plainHttpClient.get();
                    String path = component.basePath.get();

                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.client(okHttpClient);
                    retrofitBuilder.baseUrl(path);
                    MoshiConverterFactory moshiConverter = MoshiConverterFactory.create();
                    retrofitBuilder.addConverterFactory(moshiConverter);

                    CallAdapterFactory ttlCallAdapterFactory = new CallAdapterFactory();
                    retrofitBuilder.addCallAdapterFactory(ttlCallAdapterFactory);
                    return (T) retrofitBuilder.build();
                }
                case 18: {


                    // Plain client: replay, base URL rewrite, network errors and logging, but no
                    // auth header or authenticator, since the refresh call must work without a
                    // valid token.
                    OkHttpClient.Builder builder = HttpClientModule.createHttpClientBuilder().builder;
                    Interceptor loggingInterceptor = component.loggingInterceptor.get();
                    Logger2 logger = component.logger.get();
                    CountrySelectionView countryRepository = component.appInfo.get();
                    RepositoryUseCase useCase = new RepositoryUseCase(countryRepository);
                    BaseUrlInterceptor baseUrlInterceptor = new BaseUrlInterceptor(useCase);
                    ReplayInterceptor okReplayInterceptor = component.okReplayInterceptor.get();
                    NetworkErrorInterceptor networkErrorInterceptor = new NetworkErrorInterceptor(logger);
                    builder.addInterceptor(okReplayInterceptor);
                    builder.addInterceptor(baseUrlInterceptor);
                    builder.addInterceptor(networkErrorInterceptor);
                    builder.addInterceptor(loggingInterceptor);
                    return (T) new OkHttpClient(builder);
                }
                case 19: {


                    // Wraps the service zone repository (case 20); no caching happens here, so
                    // each get() yields a new use case.
                    ZoneListView settings = component.settings.get();
                    return (T) new ServiceZoneListUseCase(settings);
                }
                case 20: {


                    Context context = ContextModule.provideContext(component.appModule);
                    PreferencesHelper preferencesStore = component.preferencesHelper.get();
                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(ServiceZoneApi.class);
                    ServiceZoneApi service = (ServiceZoneApi) create;

                    Context applicationContext = context.getApplicationContext();
                    Context context2 = applicationContext;
                    // Selected service zone persists in its own store, named serviceZoneSelection,
                    // alongside the shared PreferencesHelper and the zone API.
                    SharedPreferencesStore sharedPrefsStore = new SharedPreferencesStore("serviceZoneSelection", context2);

                    return (T) new ServiceZoneRepositoryImpl(sharedPrefsStore,
                            preferencesStore,
                            service
                    );
                }
                case 21: {
                    // Cases 21 to 23 each return a new instance on every get(); they are only
                    // consumed as providers by AppVersionHeaderInterceptor.
                    return (T) new DebugInfoSelector(0);
                }
                case 22: {
                    return (T) new PinCodeValidator(0);
                }
                case 23: {
                    return (T) new DebugInfoSelector(1);
                }
                case 24: {


                    // A Moshi with only built-in adapters; case 15 extends it with ImagesAdapter
                    // for the API converter.
                    Moshi.Builder moshiBuilder = new Moshi.Builder();
                    Moshi moshi = moshiBuilder.build();
                    return (T) moshi;
                }
                case 25: {


                    // Orders, sales, checkout, feed, incentives, feedback, feature flags and
                    // stock-out all use apiRetrofit, so they share the authenticated client and
                    // its country base URL.
                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(OrdersApi.class);
                    OrdersApi ordersService = (OrdersApi) create;
                    Logger2 logger = component.logger.get();
                    return (T) new OrderRepositoryImpl(ordersService, logger);
                }
                case 26: {


                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(AggregateSalesService.class);
                    AggregateSalesService service = (AggregateSalesService) create;
                    return (T) new SalesRepositoryImpl(service);
                }
                case 27: {


                    Context context = ContextModule.provideContext(component.appModule);
                    Logger2 logger = component.logger.get();
                    // The basket uses its own Retrofit (case 28), differing from apiRetrofit only
                    // in its converter.
                    Retrofit retrofit = component.basketRetrofit.get();
                    Object create = retrofit.create(CartApi.class);
                    CartApi basketService = (CartApi) create;
                    app.contract.Transformer productMapper = new ProductMapper();
                    return (T) new BasketRepository(context, logger, basketService, productMapper);
                }
                case 28: {


                    OkHttpClient okHttpClient = component.apiHttpClient.get();
                    String path = component.basePath.get();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.client(okHttpClient);
                    retrofitBuilder.baseUrl(path);

                    // withNullSerialization writes null properties into request JSON instead of
                    // omitting them, and it uses default Moshi without the ImagesAdapter.
                    retrofitBuilder.addConverterFactory(MoshiConverterFactory.create().withNullSerialization());

                    CallAdapterFactory ttlCallAdapterFactory = new CallAdapterFactory();
                    retrofitBuilder.addCallAdapterFactory(ttlCallAdapterFactory);

                    return (T) retrofitBuilder.build();
                }
                case 29: {


                    Context context = ContextModule.provideContext(component.appModule);

                    Context applicationContext = context.getApplicationContext();
                    Context context2 = applicationContext;
                    // The selected client persists in a store named clients.
                    SharedPreferencesStore sharedPrefsStore = new SharedPreferencesStore("clients", context2);
                    SelectedClientRepository clientsStore = new SelectedClientRepository(sharedPrefsStore);
                    return (T) clientsStore;
                }
                case 30: {


                    Context context = ContextModule.provideContext(component.appModule);

                    Context applicationContext = context.getApplicationContext();
                    Context context2 = applicationContext;
                    // Pending deep-link cart data persists in a store named deeplink.
                    SharedPreferencesStore sharedPrefsStore = new SharedPreferencesStore("deeplink", context2);
                    return (T) new CartDeepLinkRepository(sharedPrefsStore);
                }
                case 31: {


                    Context context = ContextModule.provideContext(component.appModule);
                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(CommunityManagerApi.class);
                    CommunityManagerApi catalogService = (CommunityManagerApi) create;
                    ProductsMigration productsMigration = new ProductsMigration();
                    // Each run of this case opens a new Room builder on the database-catalog file;
                    // ProductsMigration supplies the schema upgrade Room needs when the stored
                    // version is older.
                    CatalogDatabase catalogDatabase = Room.databaseBuilder(context, CatalogDatabase.class, "database-catalog")
                            .addMigrations(productsMigration)
                            .build();

                    // The DAO is wrapped in a local repository, which is then paired with the
                    // remote CommunityManagerApi.
                    CatalogDao catalogDao = catalogDatabase.catalogDao();
                    app.catalog.ui.CatalogRepository catalogDao2 = new app.catalog.ui.CatalogRepository(catalogDao);
                    return (T) new CatalogRepository(catalogService, catalogDao2);
                }
                case 32: {


                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(CheckoutApi.class);
                    CheckoutApi checkoutService = (CheckoutApi) create;
                    return (T) new CheckoutRepository(checkoutService);
                }
                case 33: {


                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(AddressApi.class);
                    AddressApi addressService = (AddressApi) create;
                    return (T) new AddressRepositoryImpl(addressService);
                }
                case 34: {

                    Context context = ContextModule.provideContext(component.appModule);

                    // The resolver comes from the application context that ContextModule provides.
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentResolver contentResolver2 = contentResolver;
                    return (T) contentResolver2;
                }
                case 35: {


                    Context context = ContextModule.provideContext(component.appModule);
                    // The locale is captured when this binding is resolved, so a later change to
                    // the default locale does not reach this Geocoder.
                    Locale localeModel = Locale.getDefault();
                    Geocoder geocoder = new Geocoder(context, localeModel);
                    return (T) new GoogleGeocoder(geocoder);
                }
                case 36: {


                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(FeedService.class);
                    FeedService feedService = (FeedService) create;
                    MuniAppComponent value = component;
                    // Feed items are mapped with a new SettingsHolder, a date formatter on
                    // LocaleModule's default locale, and density buckets from the app context.
                    SettingsHolder extremeForecastValidator = value.createPreferences();
                    Locale localeModel = LocaleModule.getDefaultLocale();
                    Logger2 logger = value.logger.get();
                    DateFormatUseCase dateFormatUseCase = new DateFormatUseCase(localeModel, logger);
                    Context context = ContextModule.provideContext(value.appModule);
                    DensityBucketUseCase contextHelper = new DensityBucketUseCase(context);

                    FeedItemMapper feedItemMapper = new FeedItemMapper(
                            extremeForecastValidator,
                            dateFormatUseCase,
                            contextHelper
                    );
                    return (T) new FeedRepositoryImpl(feedService, feedItemMapper);
                }
                case 37: {


                    // Display units use the same CleverTap binding as analytics, so if CleverTap
                    // cannot be created, this binding fails as well.
                    CleverTapAPI cleverTap = component.cleverTap.get();
                    return (T) new ClevertapDisplayUnits(cleverTap);
                }
                case 38: {


                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(IncentivesApi.class);
                    IncentivesApi incentivesService = (IncentivesApi) create;
                    return (T) new OrderRepositoryAdapter(incentivesService);
                }
                case 39: {


                    // Looks up the Remote Config instance registered under the firebase namespace
                    // of the default Firebase app.
                    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseApp.getInstance().get(
                            RemoteConfigComponent.class
                    ).get("firebase");
                    RemoteConfigSource firebaseRc = new RemoteConfigSource(firebaseRemoteConfig);
                    return (T) firebaseRc;
                }
                case 40: {


                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(FeedbackApi.class);
                    FeedbackApi feedbackService = (FeedbackApi) create;

                    return (T) new FeedbackRepositoryImpl(feedbackService);
                }
                case 41: {


                    Context context = ContextModule.provideContext(component.appModule);
                    // AppsFlyer may return null before its UID is available; the empty-string
                    // fallback keeps this String binding non-null.
                    String appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
                    if (appsFlyerId == null) {
                        appsFlyerId = "";
                    }
                    return (T) appsFlyerId;
                }
                case 42: {


                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(FeatureFlagApi.class);
                    FeatureFlagApi flagApiService = (FeatureFlagApi) create;
                    return (T) new ConfigFlagSource(flagApiService);
                }
                case 43: {


                    Application application = com.bumptech.glide.e.F0(component.appModule.context);
                    // Fails fast with the standard non-null provides message if no Application is
                    // returned.
                    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                    Application application2 = application;
                    xd.b_2 singleton = ComposeUtils.getSingleton(application2);
                    xd.b_2 activityTracker = singleton;
                    return (T) activityTracker;
                }
                case 44: {


                    // App version data comes from firebaseRetrofit (case 45), not the API gateway.
                    Retrofit retrofit = component.firebaseRetrofit.get();
                    Object create = retrofit.create(AppVersionApi.class);
                    AppVersionApi appVersionFirebase = (AppVersionApi) create;
                    return (T) new MappedFlowSource(appVersionFirebase);
                }
                case 45: {


                    // Built on the base client (case 7), so these calls carry no auth header or
                    // country base URL; the host is fixed and asLenient accepts non-strict JSON.
                    OkHttpClient baseClient = component.okHttpClient.get();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.client(baseClient);
                    retrofitBuilder.baseUrl("https://realtime.shop.example");
                    retrofitBuilder.addConverterFactory(MoshiConverterFactory.create().asLenient());

                    CallAdapterFactory ttlCallAdapterFactory = new CallAdapterFactory();
                    retrofitBuilder.addCallAdapterFactory(ttlCallAdapterFactory);

                    return (T) retrofitBuilder.build();
                }
                case 46: {


                    Retrofit retrofit = component.apiRetrofit.get();
                    Object create = retrofit.create(StockOutApi.class);
                    StockOutApi stockOutService = (StockOutApi) create;
                    return (T) new StockOutRepositoryImpl(stockOutService);
                }
            }

            // Reached only for an id with no case; the id is put in the error to show which
            // binding is missing.
            throw new AssertionError(providerId);
        }
    }
}
