/*
 * Fills the injectable fields of fragments with dependencies taken from the app-wide
 * MuniAppComponent held in singletonComponent. No state is kept between calls beyond the three
 * references set in the constructor. Navigation launchers are rebuilt on every call, either by a
 * fresh CacheModule.provideCache call or by a fresh IntentFactory wrapped in a route object.
 * Loggers and analytics are read through get() each time. Many callback overrides have empty
 * bodies, and getViewModelComponentBuilder hands view-model building to the ActivityInjectorImpl
 * passed in.
 */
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

import orders.ui.EmptyOrdersFragment;
import orders.ui.RestockPhotoSelectionFragment;
import orders.ui.OrdersTabFragment;
import orders.ui.RestockConfirmationFragment;
import orders.ui.RestockProductSelectionFragment;
import orders.ui.RestockUnitSelectionFragment;
import orders.ui.PendingOrdersFragment;

import app.basket.ui.CategoriesFragment;
import app.basket.ui.ProductsFragment;

import app.callbacks4.FinalUserRegistrationFragment;

import app.feed2.ClientFeedFragment;
import app.feed2.ClientFeedFragment2;
import app.feed2.FeedDetailFragment;

import up.ViewModelFactories;

public final class ActivityComponentImpl extends ComponentMarkerBase {
    public final MuniAppComponent singletonComponent;
    public final ActivityComponentImpl selfComponent = this;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityInjectorImpl viewComponentBuilder;

    /**
     * Stores the three references only; nothing is created until an inject method runs.
     */
    public ActivityComponentImpl(MuniAppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityInjectorImpl viewComponentBuilder) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewComponentBuilder = viewComponentBuilder;
    }

    @Override
    public final void inject(CityConfirmationFragment fragment) {
        // The intent provider comes from the module on each call. The logger is the shared one
        // MessagingServiceInjector2 also reads.
        fragment.intentProvider = app.navigation.CacheModule.provideCache(singletonComponent.glide);
        fragment.logger = singletonComponent.logger.get();
    }

    @Override
    public final void injectProfileFragment(ProfileFragment fragment) {
        // resourceProvider receives the SettingsHolder that createPreferences builds on this call.
        fragment.resourceProvider = singletonComponent.createPreferences();
        // openBrowser comes from its own provideCache call, separate from the calls in other
        // inject methods.
        fragment.openBrowser = app.navigation.CacheModule.provideCache(singletonComponent.glide);
        // The card detail route wraps an IntentFactory made just for it.
        fragment.openCardDetailAction = new app.navigation.CardDetailRoute(modules.ContextModule.provideIntentFactory(singletonComponent.glide));
        // The photo URL is read once, at injection time, through a static helper on the component.
        fragment.profilePhotoUrl = MuniAppComponent.profilePhotoUrl(singletonComponent);
    }

    @Override
    public final void onOrderDetail(EmptyOrdersFragment fragment) {
        // Only analytics is set, from analyticsTracker.get().
        fragment.analytics = singletonComponent.analyticsTracker.get();
    }

    @Override
    public final void onActiveOrders(RestockPhotoSelectionFragment fragment) {
        // A new PhotoLoader per call; nothing is read from singletonComponent here.
        fragment.photoLoader = new app.images.PhotoLoader();
    }

    @Override
    public final void injectUnitSelection(RestockUnitSelectionFragment fragment) {
        // Same logger and contact-support pair that RestockProductSelectionFragment receives.
        fragment.logger = singletonComponent.logger.get();
        fragment.openContactSupportAction = app.navigation.CacheModule.provideCache(singletonComponent.glide);
    }

    @Override
    public final void inject(EarnFragment fragment) {
        fragment.openContactSupportAction = app.navigation.CacheModule.provideCache(singletonComponent.glide);
        // The orders and support routes each get their own provideIntentFactory call.
        app.session2.IntentFactory intentFactory = modules.ContextModule.provideIntentFactory(singletonComponent.glide);
        fragment.openOrdersAction = new app.navigation.OrdersRoute(intentFactory);
        app.session2.IntentFactory supportFactory = modules.ContextModule.provideIntentFactory(singletonComponent.glide);
        fragment.openSupportAction = new app.navigation.SupportRoute(supportFactory);
        // Same createFourthLoader helper that injectOrdersTab uses for its feedback action.
        fragment.openFeedbackAction = MuniAppComponent.createFourthLoader(singletonComponent);
        fragment.logger = singletonComponent.logger.get();
        fragment.analyticsTracker = singletonComponent.logger.get();
        fragment.analytics = singletonComponent.analyticsTracker.get();
    }

    @Override
    public final void injectProductSelection(RestockProductSelectionFragment fragment) {
        fragment.logger = singletonComponent.logger.get();
        fragment.openContactSupportAction = app.navigation.CacheModule.provideCache(singletonComponent.glide);
    }

    @Override
    public final void inject(CountrySelectionFragment fragment) {
        // Both providers come from separate provideCache calls with the same argument.
        fragment.alternateIntentProvider = app.navigation.CacheModule.provideCache(singletonComponent.glide);
        fragment.intentProvider = app.navigation.CacheModule.provideCache(singletonComponent.glide);
        fragment.logger = singletonComponent.logger.get();
    }

    @Override
    public final void inject(ClientFeedFragment fragment) {
        // A new card route is created on every injection.
        app.session2.IntentFactory intentFactory = modules.ContextModule.provideIntentFactory(singletonComponent.glide);
        fragment.openCardFormAction = new app.navigation.CardRoute(intentFactory);
        // Each action gets its own factory or provider, so the two launchers share no object
        // created here.
        fragment.openBrowser = app.navigation.CacheModule.provideCache(singletonComponent.glide);
        // The field named helper receives the logger.
        fragment.helper = singletonComponent.logger.get();
    }

    @Override
    public final void inject(ProductsFragment fragment) {
        app.session2.IntentFactory intentFactory = modules.ContextModule.provideIntentFactory(singletonComponent.glide);
        // The route wraps a factory made on this call.
        fragment.openProductDetailAction = new app.navigation.ProductDetailRoute(intentFactory);
    }

    @Override
    public final void inject(CategoriesFragment fragment) {
        app.session2.IntentFactory intentFactory = modules.ContextModule.provideIntentFactory(singletonComponent.glide);
        fragment.openCatalogAction = new app.navigation.ProductCatalogRoute(intentFactory);
        // The profile route gets its own provideIntentFactory call rather than reusing the one
        // wrapped in openCatalogAction.
        fragment.openProfileAction = new app.navigation.ProfileRoute(modules.ContextModule.provideIntentFactory(singletonComponent.glide));
        // The header's search field opens the search screen.
        fragment.openSearchAction = MuniAppComponent.createFifthLoader(singletonComponent);
    }

    @Override
    public final void inject(FinalUserRegistrationFragment fragment) {
        // Two separate provideCache calls fill the browser and contact-support actions.
        fragment.openBrowser = app.navigation.CacheModule.provideCache(singletonComponent.glide);
        fragment.openContactSupportAction = app.navigation.CacheModule.provideCache(singletonComponent.glide);
        fragment.logger = singletonComponent.logger.get();
    }

    @Override
    public final void injectPhotoUpload(app.ui.profile.PhotoUploadFragment2 fragment) {
        // Same profile photo URL helper that injectProfileFragment uses.
        fragment.profilePhotoUrl = MuniAppComponent.profilePhotoUrl(singletonComponent);
        fragment.logger = singletonComponent.logger.get();
    }

    @Override
    public final void injectTabOrders(PendingOrdersFragment fragment) {
        // The checkout launcher comes from createSecondLoader.
        fragment.openCheckoutAction = MuniAppComponent.createSecondLoader(singletonComponent);
        // intentResolver holds the IntentFactory itself, not a route wrapping it.
        fragment.intentResolver = modules.ContextModule.provideIntentFactory(singletonComponent.glide);
        fragment.logger = singletonComponent.logger.get();
    }

    @Override
    public final void injectSupportFragment(SupportFragment fragment) {
        fragment.logger = singletonComponent.logger.get();
        // The support action is a provideCache result, not the SupportRoute that EarnFragment
        // gets.
        fragment.openSupportAction = app.navigation.CacheModule.provideCache(singletonComponent.glide);
    }

    @Override
    public final void inject(FeedDetailFragment fragment) {
        // The logger is the only field this fragment receives.
        fragment.logger = singletonComponent.logger.get();
    }

    /**
     * cardImageUrl is fixed at injection time from the current country's base URL. A later change of
     * country does not update it.
     */
    @Override
    public final void onCardAttached(CardFragment fragment) {
        // The selected country is read at once through blockingFirst(). Both the country and its
        // gateway may be null.
        CountryInfo info = (CountryInfo) ((app.optional.Option) singletonComponent.createDeviceHelper().map(kotlin.Unit.INSTANCE).blockingFirst()).unwrap();
        // Left unassigned here; the condition below assigns it while testing for null.
        String baseUrl;
        // Example: a gateway G gives G followed by the business-card path. A null country or a
        // null gateway falls back to the empty string, so the URL becomes the bare path starting
        // with "/key-pass".
        if (info == null || (baseUrl = info.getApiGateway()) == null) {
            baseUrl = "";
        }
        String cardUrl = baseUrl + "/key-pass/v1/community-manager/business-card";
        Objects.requireNonNull(cardUrl, "Cannot return null from a non-@Nullable @Provides method");
        // Assigned once; see the method comment about later country changes.
        fragment.cardImageUrl = cardUrl;
    }

    @Override
    public final void injectOrdersTab(OrdersTabFragment fragment) {
        // Two separate IntentFactory calls: one is kept as intentResolver, the other is wrapped in
        // StockoutRoute.
        fragment.intentResolver = modules.ContextModule.provideIntentFactory(singletonComponent.glide);
        fragment.analytics = singletonComponent.analyticsTracker.get();
        // Same feedback launcher helper as EarnFragment.
        fragment.openFeedbackAction = MuniAppComponent.createFourthLoader(singletonComponent);
        app.session2.IntentFactory intentFactory = modules.ContextModule.provideIntentFactory(singletonComponent.glide);
        fragment.openStockOutAction = new app.navigation.StockoutRoute(intentFactory);
    }

    @Override
    public final void injectRestockConfirmationFragment(RestockConfirmationFragment fragment) {
        // This fragment receives only the intent factory.
        fragment.intentResolver = modules.ContextModule.provideIntentFactory(singletonComponent.glide);
    }

    @Override
    public final void inject(ClientFeedFragment2 fragment) {
        // The fragment reads none of its launchers, so nothing is assigned here.
    }

    /**
     * This override and the other parameterless ones below have empty bodies, so calling them does
     * nothing.
     */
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
        // Each call returns whatever createViewModelBuilder on the ActivityInjectorImpl gives
        // back.
        return this.viewComponentBuilder.createViewModelBuilder();
    }

    /**
     * refresh, reload and refresh2 are all empty.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void reload() {
    }

    @Override
    public final void refresh2() {
    }

    /**
     * The profile-step callbacks from here to the end are empty as well.
     */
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
