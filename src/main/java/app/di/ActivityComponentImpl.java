package app.di;

import app.ui.profile.CardFragment;
import app.ui.profile.PhotoUploadFragment;

import app.injection.ProfileFragment;

import com.jalridor.auth.CityConfirmationFragment;
import com.jalridor.auth.CountrySelectionFragment;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.support.SupportFragment;

import earn.ui.EarnFragment;

import java.util.Objects;

import orders.ui.ActiveOrdersFragment;
import orders.ui.OrderDetailFragment;
import orders.ui.OrdersTabFragment;
import orders.ui.RestockConfirmationFragment;
import orders.ui.RestockProductSelectionFragment;
import orders.ui.RestockUnitSelectionFragment;
import orders.ui.TabOrdersFragment;

import app.basket.ui.CategoriesFragment;
import app.basket.ui.ProductsFragment;

import app.callbacks4.FinalUserRegistrationFragment;

import app.feed2.ClientFeedFragment;
import app.feed2.ClientFeedFragment2;
import app.feed2.FeedDetailFragment;

import up.ViewModelFactories;

/**
 * Activity-level component that fills fragment fields by direct assignment. Each inject method
 * sets only the fields it names, so a fragment must get its inject call before it reads them.
 */
public final class ActivityComponentImpl extends ComponentMarkerBase {
    /**
     * App-wide component; every inject method reads its providers and module instances from here.
     */
    public final MuniAppComponent singletonComponent;
    /**
     * Always this same instance.
     */
    public final ActivityComponentImpl selfComponent = this;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Used only to hand out the view model component builder in getViewModelComponentBuilder.
     */
    public final ActivityInjectorImpl viewComponentBuilder;

    public ActivityComponentImpl(MuniAppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityInjectorImpl viewComponentBuilder) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewComponentBuilder = viewComponentBuilder;
    }

    @Override
    public final void inject(CityConfirmationFragment fragment) {
        // The message handler is built from dataModule on each call. The event tracker comes from
        // the cityDialog provider, which MessagingServiceInjector2 reads as an EventTracker.
        fragment.messageHandler = app.navigation.MessageModule.provideMessageHandler(singletonComponent.dataModule);
        fragment.eventTracker = singletonComponent.cityDialog.get();
    }

    @Override
    public final void injectProfileFragment(ProfileFragment fragment) {
        fragment.resourceProvider = singletonComponent.createPreferences();
        fragment.openBrowser = app.navigation.CacheModule.provideCache(singletonComponent.glide);
        fragment.openCardDetailAction = new app.navigation.CardDetailRoute(app.address.AddressModule.provideIntentFactory(singletonComponent.glide));
        fragment.profilePhotoUrl = MuniAppComponent.profilePhotoUrl(singletonComponent);
        fragment.logger = singletonComponent.logger.get();
    }

    @Override
    public final void inject(OrderDetailFragment fragment) {
        fragment.analyticsTracker = singletonComponent.analyticsTracker.get();
    }

    @Override
    public final void injectActiveOrders(ActiveOrdersFragment fragment) {
        fragment.eventTracker = singletonComponent.cityDialog.get();
    }

    @Override
    public final void injectUnitSelection(RestockUnitSelectionFragment fragment) {
        fragment.eventTracker = singletonComponent.cityDialog.get();
        fragment.messageHandler = app.navigation.MessageModule.provideMessageHandler(singletonComponent.dataModule);
    }

    @Override
    public final void inject(EarnFragment fragment) {
        fragment.messageHandler = app.navigation.MessageModule.provideMessageHandler(singletonComponent.dataModule);
        // The earnings and incentives repositories each get their own provideApiClient call.
        app.session2.ApiClient apiClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
        fragment.earningsRepository = new app.navigation.EarningsRepository(apiClient);
        app.session2.ApiClient incentivesClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
        fragment.incentivesRepository = new app.navigation.IncentivesRepository(incentivesClient);
        fragment.shareHelper = MuniAppComponent.createShareHelper(singletonComponent);
        fragment.eventTracker = singletonComponent.cityDialog.get();
        fragment.analyticsTracker = singletonComponent.analyticsTracker.get();
    }

    @Override
    public final void injectProductSelection(RestockProductSelectionFragment fragment) {
        fragment.eventTracker = singletonComponent.cityDialog.get();
        fragment.messageHandler = app.navigation.MessageModule.provideMessageHandler(singletonComponent.dataModule);
    }

    @Override
    public final void inject(CountrySelectionFragment fragment) {
        fragment.appConfig = app.address.AddressModule.provideAppConfig(singletonComponent.dataModule);
        fragment.messageHandler = app.navigation.MessageModule.provideMessageHandler(singletonComponent.dataModule);
        fragment.eventTracker = singletonComponent.cityDialog.get();
    }

    @Override
    public final void inject(ClientFeedFragment fragment) {
        // A new FeedRepository is created on every injection.
        app.session2.ApiClient apiClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
        fragment.feedRepository = new app.navigation.FeedRepository(apiClient);
        fragment.appConfig = app.address.AddressModule.provideAppConfig(singletonComponent.dataModule);
        fragment.eventTracker = singletonComponent.cityDialog.get();
    }

    @Override
    public final void inject(ProductsFragment fragment) {
        fragment.priceFormatter = MuniAppComponent.createPriceFormatter(singletonComponent);
        fragment.stockHelper = MuniAppComponent.createStockHelper(singletonComponent);
        fragment.imageResolver = MuniAppComponent.createImageResolver(singletonComponent);
        fragment.eventTracker = singletonComponent.cityDialog.get();
        // The products and promotions repositories are built from two separate provideApiClient
        // calls.
        app.session2.ApiClient apiClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
        fragment.productsRepository = new app.navigation.ProductsRepository(apiClient);
        app.session2.ApiClient promotionsClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
        fragment.promotionsRepository = new app.navigation.PromotionsRepository(promotionsClient);
    }

    @Override
    public final void inject(CategoriesFragment fragment) {
        fragment.priceFormatter = MuniAppComponent.createPriceFormatter(singletonComponent);
        fragment.stockHelper = MuniAppComponent.createStockHelper(singletonComponent);
        fragment.imageResolver = MuniAppComponent.createImageResolver(singletonComponent);
        fragment.eventTracker = singletonComponent.cityDialog.get();
        app.session2.ApiClient apiClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
        fragment.categoriesRepository = new app.navigation.CategoriesRepository(apiClient);
        // The fragment also keeps a raw client. It comes from a different call than the one
        // wrapped in categoriesRepository.
        fragment.apiClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
    }

    @Override
    public final void inject(FinalUserRegistrationFragment fragment) {
        fragment.appConfig = app.address.AddressModule.provideAppConfig(singletonComponent.dataModule);
        fragment.messageHandler = app.navigation.MessageModule.provideMessageHandler(singletonComponent.dataModule);
        fragment.eventTracker = singletonComponent.cityDialog.get();
    }

    @Override
    public final void injectPhotoUpload(app.ui.profile.PhotoUploadFragment2 fragment) {
        fragment.profilePhotoUrl = MuniAppComponent.profilePhotoUrl(singletonComponent);
    }

    @Override
    public final void injectTabOrders(TabOrdersFragment fragment) {
        fragment.ordersFormatter = MuniAppComponent.createOrdersFormatter(singletonComponent);
        fragment.apiClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
        fragment.eventTracker = singletonComponent.cityDialog.get();
    }

    @Override
    public final void injectSupportFragment(SupportFragment fragment) {
        fragment.eventTracker = singletonComponent.cityDialog.get();
        fragment.messageHandler = app.navigation.MessageModule.provideMessageHandler(singletonComponent.dataModule);
    }

    @Override
    public final void inject(FeedDetailFragment fragment) {
        fragment.eventTracker = singletonComponent.cityDialog.get();
    }

    /**
     * cardImageUrl is fixed at injection time from the current country's base URL. A later change of
     * country does not update it.
     */
    @Override
    public final void onCardAttached(CardFragment fragment) {
        // The use case result is read at once through getValue(). Both the resource data and its
        // baseUrl may be null.
        CountryInfo info = (CountryInfo) ((app.optional.Resource) singletonComponent.createGetCountryUseCase().invoke(fs.p_2.a).getValue()).getData();
        String baseUrl;
        // A missing country or a missing base URL falls back to an empty base, so cardUrl is then
        // the bare path.
        if (info == null || (baseUrl = info.baseUrl) == null) {
            baseUrl = "";
        }
        // The path is appended as is. A base B gives B +
        // "/key-pass/v1/community-manager/business-card", with no check on B's last character.
        String cardUrl = baseUrl + "/key-pass/v1/community-manager/business-card";
        // String concatenation never yields null, so this check cannot throw here.
        Objects.requireNonNull(cardUrl, "Cannot return null from a non-@Nullable @Provides method");
        fragment.cardImageUrl = cardUrl;
    }

    @Override
    public final void injectOrdersTab(OrdersTabFragment fragment) {
        // The raw client and the client inside ordersRepository come from two separate
        // provideApiClient calls.
        fragment.apiClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
        fragment.eventTracker = singletonComponent.cityDialog.get();
        fragment.analyticsTracker = singletonComponent.analyticsTracker.get();
        fragment.shareHelper = MuniAppComponent.createShareHelper(singletonComponent);
        app.session2.ApiClient apiClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
        fragment.ordersRepository = new app.navigation.OrdersRepository(apiClient);
    }

    @Override
    public final void injectRestockConfirmationFragment(RestockConfirmationFragment fragment) {
        // This fragment receives only the raw client.
        fragment.apiClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
    }

    @Override
    public final void inject(ClientFeedFragment2 fragment) {
        fragment.stockHelper = MuniAppComponent.createStockHelper(singletonComponent);
        fragment.imageResolver = MuniAppComponent.createImageResolver(singletonComponent);
        fragment.priceFormatter = MuniAppComponent.createPriceFormatter(singletonComponent);
        app.session2.ApiClient apiClient = app.address.AddressModule.provideApiClient(singletonComponent.dataModule);
        new app.navigation.FeedRepository(apiClient);
    }

    @Override
    public final void injectFragment() {
    }

    @Override
    public final void injectCitySelectionFragment() {
    }

    @Override
    public final void injectCreditHistoryFragment() {
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectProductImageFragment() {
    }

    @Override
    public final void injectNameFragment() {
    }

    @Override
    public final ViewModelFactories.ViewModelBuilder getViewModelComponentBuilder() {
        return this.viewComponentBuilder.createViewModelBuilder();
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void reload() {
    }

    @Override
    public final void refresh2() {
    }

    @Override
    public final void onExplanationShown() {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onWorkSelected() {
    }

    @Override
    public final void onChildrenAttached() {
    }

    @Override
    public final void onThankYouShown() {
    }

    @Override
    public final void onBirthdaySelected() {
    }

    @Override
    public final void onGenderSelected() {
    }
}
