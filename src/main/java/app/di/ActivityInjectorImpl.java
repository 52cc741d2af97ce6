/*
 * Fills each screen's injectable fields from objects reached through the singleton component:
 * values from the analyticsTracker and logger get() calls, results of CacheModule.provideCache and
 * ContextModule.provideIntentFactory on its glide field, route objects that each wrap their own
 * provideIntentFactory call, and static loader helpers on MuniAppComponent. The activity given at
 * construction is read only when building the ReceiptImageUseCase for the end-user order detail
 * screen. It also assembles the view-model factory from the application, 55 view-model class names
 * and a ViewModelComponentBuilder. It hands out view and fragment builders that carry the same
 * singleton and retained components and this injector.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import com.jalridor.address.AddressLocationActivity;
import com.jalridor.android.SplashActivity;
import com.jalridor.auth.PhoneActivity;
import com.jalridor.auth.PhoneCodeActivity;
import com.jalridor.auth.SelfSelectionActivity;
import com.jalridor.basket.BasketActivity;
import com.jalridor.card.CardDetailActivity;
import com.jalridor.card.CardFormActivity;
import com.jalridor.catalog.ProductDetailActivity;
import com.jalridor.checkout.CheckoutActivity;
import com.jalridor.checkout.OrderConfirmationActivity;
import com.jalridor.earn.DashboardActivity;
import com.jalridor.feed.WebViewActivity;
import com.jalridor.home.HomeActivity;
import com.jalridor.orders.CommunityLeaderOrderDetailActivity;
import com.jalridor.orders.EndUserOrderDetailActivity;
import com.jalridor.orders.OrdersHistoryActivity;
import com.jalridor.orders.RejectedOrderActivity;
import com.jalridor.orders.RestockActivity;
import com.jalridor.orders.RestockConfirmationActivity;
import com.jalridor.profile.AggregatedSalesHistoryActivity;
import com.jalridor.profile.EditProfileActivity;
import com.jalridor.search.SearchActivity;

import java.util.Objects;

import modules.ContextModule;
import app.navigation.CacheModule;
import android.content.Intent;
import app.navigation.OrdersRoute;
import app.navigation.ProductDetailRoute;
import app.navigation.ProductZoomRoute;
import app.navigation.ProfileEditRoute;
import app.navigation.ProfileRoute;
import app.navigation.StockoutRoute;
import app.orders6.ReceiptImageUseCase;

public final class ActivityInjectorImpl extends ActivityInjector {
    /**
     * Self reference passed to the view and fragment builders in createMarker and
     * createActivityBuilder, so the objects they build can reach this activity-level injector.
     */
    public final ActivityInjectorImpl activityInjector = this;
    public final MuniAppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Host activity from ActivityComponent.build(). It is null if activity() was never called on
     * that builder, and only the end-user order detail injection uses it.
     */
    public final Activity activity;

    public ActivityInjectorImpl(MuniAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent, Activity activity) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activity = activity;
    }

    @Override
    public void inject(PhoneActivity arg0) {
      // Each get() reads the singleton's analyticsTracker field. Whether screens share one
      // instance is decided by how that field was built, not by this class.
      arg0.analytics = singletonComponent.analyticsTracker.get();
      // provideCache is called again on every injection rather than held in a field here. Its
      // result comes from the singleton component's glide field, as it does for the other screens
      // that use it.
      arg0.openContactSupportAction = CacheModule.provideCache(singletonComponent.glide);
      arg0.logger = singletonComponent.logger.get();
    }

    @Override
    public void injectRejectedOrder(RejectedOrderActivity arg0) {
      // Only the intent resolver is set for this screen.
      arg0.intentResolver = ContextModule.provideIntentFactory(singletonComponent.glide);
    }

    @Override
    public void injectRestock(RestockActivity arg0) {
      arg0.logger = singletonComponent.logger.get();
      // sessionStore is filled from analyticsTracker, the same source other screens use for their
      // analytics field. RestockConfirmationActivity below gets the identical pair.
      arg0.sessionStore = singletonComponent.analyticsTracker.get();
    }

    @Override
    public void injectCommunityLeaderOrderDetail(CommunityLeaderOrderDetailActivity arg0) {
      arg0.intentResolver = ContextModule.provideIntentFactory(singletonComponent.glide);
      arg0.logger = singletonComponent.logger.get();
      arg0.analytics = singletonComponent.analyticsTracker.get();
      // The stockout route wraps a separate provideIntentFactory call instead of reusing the value
      // just assigned to intentResolver.
      arg0.openStockOutAction = new StockoutRoute(ContextModule.provideIntentFactory(singletonComponent.glide));
    }

    @Override
    public void inject(WebViewActivity arg0) {
      // webViewLauncher is filled from the logger field's get(), the source other screens use for
      // a logger.
      arg0.webViewLauncher = singletonComponent.logger.get();
      arg0.urlLauncher = CacheModule.provideCache(singletonComponent.glide);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity arg0) {
      arg0.logger = singletonComponent.logger.get();
      // The photo URL comes from a static MuniAppComponent helper that takes the singleton
      // component, not from a get() on one of its fields.
      arg0.profilePhotoUrl = MuniAppComponent.profilePhotoUrl(singletonComponent);
    }

    @Override
    public void injectAddressLocation(AddressLocationActivity arg0) {
      // Analytics is the only field this screen receives here.
      arg0.analytics = singletonComponent.analyticsTracker.get();
    }

    @Override
    public void inject() {
    }

    @Override
    public void injectSearch(SearchActivity arg0) {
      arg0.intentResolver = ContextModule.provideIntentFactory(singletonComponent.glide);
      // ProductDetailRoute wraps its own provideIntentFactory call, separate from the resolver
      // assigned just before.
      arg0.openProductDetailAction = new ProductDetailRoute(ContextModule.provideIntentFactory(singletonComponent.glide));
    }

    @Override
    public void inject(SelfSelectionActivity arg0) {
      // tracker takes the logger get() and intentLauncher takes provideCache, the same two sources
      // PhoneActivity uses for logger and its support action.
      arg0.tracker = singletonComponent.logger.get();
      arg0.intentLauncher = CacheModule.provideCache(singletonComponent.glide);
    }

    @Override
    public void injectActivity() {
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      // The splash screen gets the analytics and logger values only.
      arg0.analytics = singletonComponent.analyticsTracker.get();
      arg0.logger = singletonComponent.logger.get();
    }

    @Override
    public void inject(DashboardActivity arg0) {
      // resultLauncher comes from provideCache and preferences from the logger get(), the same
      // sources the aggregated sales history screen uses.
      arg0.resultLauncher = CacheModule.provideCache(singletonComponent.glide);
      arg0.preferences = singletonComponent.logger.get();
    }

    /**
     * The weekly incentives screen has no injected fields; its view model comes from the factory.
     */
    @Override
    public void inject(com.jalridor.earn.WeeklyIncentivesDetailsActivity arg0) {
    }

    @Override
    public void injectRestockConfirmation(RestockConfirmationActivity arg0) {
      // Same sources as RestockActivity: logger from logger, sessionStore from analyticsTracker.
      arg0.logger = singletonComponent.logger.get();
      arg0.sessionStore = singletonComponent.analyticsTracker.get();
    }

    @Override
    public void onDone() {
    }

    @Override
    public void injectCityConfirmationActivity() {
    }

    @Override
    public void injectOrdersHistory(OrdersHistoryActivity arg0) {
      // The two fields come from the two different singleton sources: analyticsHelper from logger,
      // analytics from analyticsTracker.
      arg0.analyticsHelper = singletonComponent.logger.get();
      arg0.analytics = singletonComponent.analyticsTracker.get();
    }

    @Override
    public void injectCitySelectionActivity() {
    }

    @Override
    public void inject(OrderConfirmationActivity arg0) {
      arg0.analytics = singletonComponent.analyticsTracker.get();
      // tracker receives an intent factory rather than the analytics value. OrdersRoute wraps a
      // second, separate factory call.
      arg0.tracker = ContextModule.provideIntentFactory(singletonComponent.glide);
      arg0.openOrdersAction = new OrdersRoute(ContextModule.provideIntentFactory(singletonComponent.glide));
    }

    @Override
    public void inject(ProductDetailActivity arg0) {
      // The cart action is built by createFirstLoader, the same helper HomeActivity uses for
      // intentSubject.
      arg0.openCartAction = MuniAppComponent.createFirstLoader(singletonComponent);
      arg0.openProductZoomAction = new ProductZoomRoute(ContextModule.provideIntentFactory(singletonComponent.glide));
      arg0.analytics = singletonComponent.analyticsTracker.get();
    }

    @Override
    public void injectEndUserOrderDetail(EndUserOrderDetailActivity arg0) {
      arg0.analytics = singletonComponent.analyticsTracker.get();
      arg0.helper = singletonComponent.logger.get();
      // callLauncher uses createSecondLoader, which BasketActivity also uses for
      // stringIntentLauncher.
      arg0.callLauncher = MuniAppComponent.createSecondLoader(singletonComponent);
      // A new ReceiptImageUseCase is built on each injection from the host activity stored at
      // construction.
      arg0.copyHelper = new ReceiptImageUseCase(activity);
    }

    @Override
    public void injectDeleteAccountActivity() {
    }

    @Override
    public void injectCardDetail(CardDetailActivity arg0) {
      // The card detail screen receives only a ProfileEditRoute over its own intent factory.
      arg0.openUpdateProfileAction = new ProfileEditRoute(ContextModule.provideIntentFactory(singletonComponent.glide));
    }

    @Override
    public void injectSupportActivity() {
    }

    @Override
    public void inject(BasketActivity arg0) {
      arg0.analytics = singletonComponent.analyticsTracker.get();
      // cartStore is filled from the logger get(). The two launchers come from different sources:
      // createSecondLoader and provideCache.
      arg0.cartStore = singletonComponent.logger.get();
      arg0.stringIntentLauncher = MuniAppComponent.createSecondLoader(singletonComponent);
      arg0.secondIntentLauncher = CacheModule.provideCache(singletonComponent.glide);
    }

    @Override
    public void inject2() {
    }

    @Override
    public void injectCreditHistoryActivity() {
    }

    public void injectSearchResults() {
    }

    @Override
    public void inject(PhoneCodeActivity arg0) {
      // Identical wiring to PhoneActivity: analytics, a provideCache support action and logger.
      arg0.analytics = singletonComponent.analyticsTracker.get();
      arg0.openContactSupportAction = CacheModule.provideCache(singletonComponent.glide);
      arg0.logger = singletonComponent.logger.get();
    }

    @Override
    public void injectUpdateActivity() {
    }

    @Override
    public void injectStartupHub() {
    }

    @Override
    public void injectAggregatedSalesHistoryActivity(AggregatedSalesHistoryActivity arg0) {
      // Logger from the logger get() and resultLauncher from provideCache, the same pair as
      // DashboardActivity.
      arg0.logger = singletonComponent.logger.get();
      arg0.resultLauncher = CacheModule.provideCache(singletonComponent.glide);
    }

    @Override
    public void injectActivity(HomeActivity arg0) {
      // navigator is the intent factory itself, not a route wrapping it.
      arg0.navigator = ContextModule.provideIntentFactory(singletonComponent.glide);
      arg0.logger = singletonComponent.logger.get();
      // intentSubject and intentMap come from the first and fourth static loaders on
      // MuniAppComponent, each taking the singleton component.
      arg0.intentSubject = MuniAppComponent.createFirstLoader(singletonComponent);
      arg0.intentMap = MuniAppComponent.createFourthLoader(singletonComponent);
    }

    @Override
    public void injectCardForm(CardFormActivity arg0) {
      // ProfileRoute wraps its own provideIntentFactory call.
      arg0.openProfileAction = new ProfileRoute(ContextModule.provideIntentFactory(singletonComponent.glide));
      arg0.analytics = singletonComponent.analyticsTracker.get();
    }

    @Override
    public up.a_2.c_2 createViewModelBuilder() {
      // F0 is given the app module's context, and its result is checked before use. A null fails
      // here with a NullPointerException carrying the message below instead of reaching the
      // factory.
      Application application = com.bumptech.glide.e.F0(singletonComponent.appModule.context);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // These 49 class names, together with the six set by index below, form 55 names sorted by
      // simple class name, from ActiveOrdersViewModel to WorkViewModel.
      String[] viewModelNames = {"com.jalridor.catalog.viewmodels.CategoriesViewModel",
          "com.jalridor.checkout.viewmodels.CheckoutViewModel", "com.jalridor.card.viewmodel.ChildrenViewModel",
          "com.jalridor.auth.viewModels.CityConfirmationViewModel",
          "com.jalridor.profile.viewmodels.CitySelectionViewModel", "com.jalridor.feed.viewmodels.ClientFeedViewModel",
          "com.jalridor.clients.viewmodels.ClientsViewModel",
          "com.jalridor.orders.viewmodels.CommunityLeaderOrderDetailViewModel",
          "com.jalridor.auth.viewModels.CountrySelectionViewModel",
          "com.jalridor.profile.viewmodels.CreditsHistoryViewModel", "com.jalridor.earn.DashboardViewModel",
          "com.jalridor.profile.viewmodels.DeleteAccountViewModel", "com.jalridor.earn.EarnViewModel",
          "com.jalridor.profile.viewmodels.EditProfileViewModel", "com.jalridor.orders.viewmodels.EmptyOrdersViewModel",
          "com.jalridor.orders.viewmodels.EndUserOrderDetailViewModel",
          "com.jalridor.feed.viewmodels.FeedDetailViewModel", "com.jalridor.orders.viewmodels.FeedbackViewModel",
          "com.jalridor.auth.viewModels.FinalUserRegistrationViewModel", "com.jalridor.card.viewmodel.GenderViewModel",
          "com.jalridor.home.viewmodels.HomeViewModel", "com.jalridor.earn.HostDashboardViewModel",
          "com.jalridor.card.viewmodel.LocationDetailsViewModel", "com.jalridor.card.viewmodel.NameViewModel",
          "com.jalridor.checkout.viewmodels.OrderConfirmationViewModel",
          "com.jalridor.orders.viewmodels.OrdersHistoryViewModel", "com.jalridor.orders.viewmodels.OrdersViewModel",
          "com.jalridor.orders.viewmodels.PendingOrdersViewModel", "com.jalridor.auth.viewModels.PhoneCodeViewModel",
          "com.jalridor.auth.viewModels.PhoneViewModel", "com.jalridor.card.viewmodel.PhotoUploadViewModel",
          "com.jalridor.catalog.viewmodels.ProductDetailViewModel", "com.jalridor.catalog.viewmodels.ProductsViewModel",
          "com.jalridor.profile.viewmodels.ProfileViewModel", "com.jalridor.orders.viewmodels.RestockCommentViewModel",
          "com.jalridor.orders.viewmodels.RestockConfirmationViewModel",
          "com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel",
          "com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel",
          "com.jalridor.orders.viewmodels.RestockProductSelectionViewModel",
          "com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel",
          "com.jalridor.orders.viewmodels.RestockViewModel", "com.jalridor.search.viewmodels.SearchViewModel",
          "com.jalridor.auth.viewModels.SelfSelectionViewModel", "com.jalridor.android.viewModels.SplashViewModel",
          "com.jalridor.stockout.viewmodels.StockoutViewModel", "com.jalridor.support.viewmodels.SupportViewModel",
          "com.jalridor.feed.viewmodels.WebViewViewModel", "com.jalridor.earn.WeeklyIncentivesDetailsViewModel",
          "com.jalridor.card.viewmodel.WorkViewModel"};
      int ignored = ie.y_2.D;
      // The array size is 55: six names set by index 0 to 5, plus 49 copied from offset 6. Indexes
      // 6 through 54 are filled, so no slot stays null.
      Object[] allViewModelNames = new Object[55];
      allViewModelNames[0] = "com.jalridor.orders.viewmodels.ActiveOrdersViewModel";
      allViewModelNames[1] = "com.jalridor.address.viewmodels.AddressLocationViewModel";
      allViewModelNames[2] = "com.jalridor.profile.viewmodels.AggregatedSalesHistoryViewModel";
      allViewModelNames[3] = "com.jalridor.basket.viewModels.BasketViewModel";
      allViewModelNames[4] = "com.jalridor.card.viewmodel.BirthdayViewModel";
      allViewModelNames[5] = "com.jalridor.card.viewmodel.CardViewModel";
      // The copy length must equal viewModelNames.length, or ArrayIndexOutOfBoundsException is
      // thrown on either side. Adding a name means changing this 49 and both counts of 55.
      System.arraycopy(viewModelNames, 0, allViewModelNames, 6, 49);
      // The same count of 55 is passed alongside the filled array to build viewModelKeys.
      ie.y_2<String> viewModelKeys = ie.y_2.x(55, allViewModelNames);
      // A new ViewModelComponentBuilder over this injector's singleton and retained components is
      // created on every call.
      ViewModelComponentBuilder viewModelComponentBuilder =
          new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
      // The factory receives the checked application, the 55 keys and the builder together.
      return new up.a_2.c_2(application, viewModelKeys, viewModelComponentBuilder);
    }

    @Override
    public void inject(CheckoutActivity arg0) {
      arg0.analytics = singletonComponent.analyticsTracker.get();
      arg0.logger = singletonComponent.logger.get();
      // The verify-address button and OpenAddress open the address map for its point (its result).
      arg0.intentProvider = () -> new Intent(arg0, AddressLocationActivity.class);
      // The intent factory comes from provideCache, like PhoneActivity's support action.
      arg0.intentFactory = CacheModule.provideCache(singletonComponent.glide);
    }

    @Override
    public tp.e createMarker() {
      // The view builder carries this injector through the self reference, along with both parent
      // components.
      return new ViewComponentBuilder(singletonComponent, activityRetainedComponent, activityInjector);
    }

    @Override
    public tp.c_2 createActivityBuilder() {
      // Returns a FragmentComponent that carries this injector; its build() yields an
      // ActivityComponentImpl.
      return new FragmentComponent(singletonComponent, activityRetainedComponent, activityInjector);
    }
}
