/*
 * Holds a selector int and two captured objects and implements several callback interfaces, so one
 * instance can serve as a consumer, a mapper, an action or a tracing hook for unrelated view
 * models, repositories and library types. The method the caller invokes decides the role.
 * accept(Object) and apply switch on kind to pick a branch, execute() reads kind as an attempt
 * count, and invoke reads it as a reason; run and the two ITransaction methods ignore it. Each
 * branch casts first and second to the types it expects, so the constructor's arguments must match
 * the kind and method that will be called. The kind-7 mapper builds a kind-8 instance of this
 * class, and that instance's apply falls to the default branch, which handles search product
 * events.
 */
package app.callbacks;

import ab.o;

import android.app.Activity;

import androidx.lifecycle.v_2;

import app.deeplink.ExternalDeepLinkData;
import app.livedata.SingleEvent;
import app.orders.repository.OrderRepositoryImpl;
import app.search.ui.SearchEvent;

import cart.BasketEndUser;
import cart.CartEndUserProduct;
import cart.CartEndUserToUpdate;
import cart.ProductToModify;


import app.profile.callbacks.HomeUiEvent;

import com.google.android.exoplayer2.x_2;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.feed.viewmodels.WebViewViewModel;
import com.jalridor.home.viewmodels.HomeViewModel;
import com.jalridor.orders.viewmodels.ActiveOrdersViewModel;
import com.jalridor.orders.viewmodels.CommunityLeaderOrderDetailViewModel;
import com.jalridor.orders.viewmodels.PendingOrdersViewModel;
import com.jalridor.profile.viewmodels.CitySelectionViewModel;
import com.jalridor.search.viewmodels.SearchViewModel;

import app.orders3.CommunityLeaderOrder;

import er.l_2;
import er.q_2;

import filters.ErrorFilters;

import app.events.ScreenEvent;

import app.events2.HomeEvent;
import app.events2.HomeUiModel;

import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.SentryTracer;
import io.sentry.TransactionFinishedCallback;
import io.sentry.android.core.ActivityLifecycleIntegration;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import model.Client;

import app.catalog.handlers.ResponseMapper;

import app.orders5.OrdersViewEvent;

import orderevents.OrderEvent;

import productevents.ProductEvent;

import search2.SearchCompletionTask;
import search2.SearchEffect;
import search2.SearchEventConsumer;
import search2.SearchViewModelConsumer;

import uimodel.WebViewUiModel;

/**
 * Shared callback for several screens; {@code kind} selects which behaviour the
 * implemented interface methods run with the two captured values.
 */
public final class MultiCallback implements hr.d_2, hr.g_2, hr.a_2, Scope.IWithTransaction, TransactionFinishedCallback,
        z8.b_2.a_2, o.a_2 {
    /**
     * Picks the branch in accept(Object) and apply; execute() uses it as the attempt number and
     * invoke as the reason, while run and the two ITransaction methods never read it.
     */
    public final int kind;
    /**
     * Captured values whose types depend on the method and kind in use; each branch casts them, so
     * a mismatch throws ClassCastException only when the callback runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values as given with no checks; several branches run Intrinsics null checks on
     * them later, at call time.
     */
    public MultiCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void accept(Object obj) throws IOException {
        // Kinds 0, 1, 4 and 5 have their own branches; every other kind, including 2, 7 and 8,
        // reaches the city-selection default.
        switch (this.kind) {
            case 0: {
                WebViewViewModel webViewViewModel = (WebViewViewModel) this.first;
                String str = (String) this.second;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(webViewViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$url");
                // The Intrinsics check throws on a null Boolean before it is unboxed below.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true replaces the ui model, while false only tracks a screen event for feed.
                if (bool.booleanValue()) {
                    WebViewUiModel webViewUiModel = null;
                    // A new model for the captured url with both flags false is made only when a
                    // ui model already exists; otherwise null is passed to j.
                    if ((WebViewUiModel) webViewViewModel.uiModel.d() != null) {
                        webViewUiModel = new WebViewUiModel(str, false, false);
                    }
                    ((v_2) webViewViewModel.mutableUiModel).j(webViewUiModel);
                    return;
                }
                webViewViewModel.analytics.track(new ScreenEvent.Screen("feed"));
                return;
            }
            case 1: {
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                ExternalDeepLinkData externalDeepLinkData = (ExternalDeepLinkData) this.second;
                BasketEndUser cartDeepLinkData = (BasketEndUser) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                Intrinsics.checkNotNullParameter(externalDeepLinkData, "$externalDeepLinkData");
                // The current home model is copied with item_catalog as its first value, null for
                // the next two and its badge count kept; with no current model, null is passed
                // instead.
                v_2 uiModelData = homeViewModel.mutableUiModel;
                HomeUiModel value = (HomeUiModel) homeViewModel.uiModel.d();
                uiModelData.j(value != null
                        ? value.copy(Integer.valueOf(com.jalridor.android.R.id.item_catalog), null, null, value.getBadgeCount())
                        : null);
                v_2<SingleEvent<HomeEvent>> events = homeViewModel.events;
                // The client name is what e returns for the first name, a single space and the
                // last name.
                String name = ac.v_2.e(cartDeepLinkData.getUserName(), " ", cartDeepLinkData.getUserLastName());
                String phone = cartDeepLinkData.getMobile();
                String address = cartDeepLinkData.getMobileCountryCode();
                // Client takes the mobile number as phone, the mobile country code as its third
                // argument and the fixed tag deeplink.
                Client client = new Client(name, phone, address, "deeplink");
                com.bumptech.glide.f_2.N(events, new HomeEvent.ShowEndUserOrderDialog(client, externalDeepLinkData));
                List<CartEndUserProduct> products = cartDeepLinkData.getProducts();
                String comments = cartDeepLinkData.getCouponCode();
                String endUserId = cartDeepLinkData.getUserHash();
                // The products, the coupon code as comments and the user hash are kept on the view
                // model as cartEndUser, replacing any earlier value.
                homeViewModel.cartEndUser = new CartEndUserToUpdate(products, comments, endUserId);
                return;
            }
            case 4: {
                CommunityLeaderOrderDetailViewModel communityLeaderOrderDetailViewModel = (CommunityLeaderOrderDetailViewModel) this.first;
                CommunityLeaderOrder communityLeaderOrder = (CommunityLeaderOrder) this.second;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(communityLeaderOrderDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(communityLeaderOrder, "$communityLeaderOrder");
                // For order number 1234 the message reads getIncentivesByOrder 1234.
                String message = "getIncentivesByOrder " + communityLeaderOrder.orderNumber;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                communityLeaderOrderDetailViewModel.onError(message, th);
                return;
            }
            case 5: {
                PendingOrdersViewModel pendingOrdersViewModel = (PendingOrdersViewModel) this.first;
                String str2 = (String) this.second;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(pendingOrdersViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$orderNumber");
                v_2<SingleEvent<OrdersViewEvent>> events = pendingOrdersViewModel.eventLiveData;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Pairs the captured order number with the received list in a single OrderProducts
                // event.
                com.bumptech.glide.f_2.N(events, new OrdersViewEvent.OrderProducts(str2, list));
                return;
            }
            default: {
                CitySelectionViewModel citySelectionViewModel = (CitySelectionViewModel) this.first;
                ServiceZone serviceZone = (ServiceZone) this.second;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(citySelectionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "productsInCart");
                // With products in the cart the user has to confirm the zone change first
                if (num.intValue() > 0) {
                    com.bumptech.glide.f_2.N(citySelectionViewModel.events, new HomeUiEvent.ShowChangeCityAlert(serviceZone));
                } else {
                    // For example, 0 products selects the zone at once with false as the second
                    // argument, while 2 products only raises the alert.
                    citySelectionViewModel.selectZone(serviceZone, false);
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 2 and 7 have their own branches; any other kind, including the 8 that kind 7
        // creates, handles a product event.
        switch (this.kind) {
            case 2: {
                OrderRepositoryImpl orderRepository = (OrderRepositoryImpl) this.first;
                String orderNumber = (String) this.second;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(orderRepository, "this$0");
                Intrinsics.checkNotNullParameter(orderNumber, "$orderNumber");
                // The incoming error is not inspected. The order is requested again from the
                // remote source and mapped as the order detail request maps it.
                q_2 order = orderRepository.api.getOrderDetail(orderNumber);
                ResponseMapper fallback = ResponseMapper.Companion.getMAPPER_14();
                // requireNonNull throws NullPointerException if getOrderDetail returned null, so
                // rr.o is never built around null.
                Objects.requireNonNull(order);
                return new rr.o<>(order, fallback);
            }
            case 7: {
                l_2 productEvents = (l_2) this.first;
                SearchViewModel searchViewModel = (SearchViewModel) this.second;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(productEvents, "$productEvents");
                Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
                // The product event source is passed through v with as.a_2.b before it is paired
                // with the kind-8 handler.
                l_2 observedEvents = productEvents.v(as.a_2.b);
                // The Boolean received here becomes first, which the default branch reads as
                // hasCoupon, with the search view model as second.
                MultiCallback handler = new MultiCallback(bool, searchViewModel, 8);
                return new qr.q_2<>(observedEvents, handler);
            }
            default: {
                Boolean hasCoupon = (Boolean) this.first;
                SearchViewModel searchViewModel = (SearchViewModel) this.second;
                ProductEvent productEvent = (ProductEvent) obj;
                Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(hasCoupon, "hasCoupon");
                er.b_2 result;
                // With a coupon, no cart change is made for any event type: the alert is tracked,
                // the modify dialog effect is posted and mr.d_2.B is returned.
                if (hasCoupon.booleanValue()) {
                    searchViewModel.analytics.track(SearchEvent.ShowCouponAlertEvent.INSTANCE);
                    searchViewModel.mutableEvents.j(new SingleEvent<>(SearchEffect.ShowModifyOrderDialog.INSTANCE));
                    result = mr.d_2.B;
                } else {
                    er.b_2 update;
                    // AddToCart and UpdateCart follow the same path through productsRepository.m0
                    // and a kind-3 SearchViewModelConsumer; UpdateCategoryCart uses
                    // categoriesRepository.m0 without that k step.
                    if (productEvent instanceof ProductEvent.AddToCart) {
                        Intrinsics.checkNotNullExpressionValue(productEvent, "it");
                        ProductEvent.AddToCart addToCart = (ProductEvent.AddToCart) productEvent;
                        update = searchViewModel.productsRepository.m0(new ProductToModify(addToCart.product))
                                .k(new SearchViewModelConsumer(searchViewModel, 3));
                    } else if (productEvent instanceof ProductEvent.UpdateCart) {
                        Intrinsics.checkNotNullExpressionValue(productEvent, "it");
                        ProductEvent.UpdateCart updateCart = (ProductEvent.UpdateCart) productEvent;
                        update = searchViewModel.productsRepository.m0(new ProductToModify(updateCart.product))
                                .k(new SearchViewModelConsumer(searchViewModel, 3));
                    } else if (productEvent instanceof ProductEvent.UpdateCategoryCart) {
                        Intrinsics.checkNotNullExpressionValue(productEvent, "it");
                        ProductEvent.UpdateCategoryCart updateCategoryCart = (ProductEvent.UpdateCategoryCart) productEvent;
                        update = searchViewModel.categoriesRepository.m0(new ProductToModify(updateCategoryCart.product));
                    } else {
                        // A null event fails every instanceof test and so also reaches this throw,
                        // as does any ProductEvent subtype not matched above.
                        if (!(productEvent instanceof ProductEvent.OpenDetail)) {
                            throw new x5.a_2();
                        }
                        // OpenDetail wraps a SearchCompletionTask for the product id in mr.f_2 and
                        // calls neither repository.
                        String productId = ((ProductEvent.OpenDetail) productEvent).productId;
                        SearchCompletionTask openProductAction = new SearchCompletionTask(searchViewModel, productId);
                        update = new mr.f_2(openProductAction);
                    }
                    // All four paths share the same SearchCallback and are wrapped with
                    // ErrorFilters.INSTANCE, which lets every error through.
                    er.b_2 handledUpdate = update.l(new SearchEventConsumer(searchViewModel, 4));
                    ErrorFilters errorFilter = ErrorFilters.INSTANCE;
                    result = new completables.ErrorCompleting(handledUpdate, errorFilter);
                }
                return result;
            }
        }
    }

    @Override
    public Object execute() {
        x8.k_2 uploader = (x8.k_2) this.first;
        q8.q_2 transportContext = (q8.q_2) this.second;
        int attempt = this.kind;
        // kind is the attempt just made, so for kind 2 schedule receives 3.
        uploader.d.schedule(transportContext, attempt + 1);
        return null;
    }

    @Override
    public void invoke(Object obj) {
        int reason = this.kind;
        x_2.e oldPosition = (x_2.e) this.first;
        x_2.e newPosition = (x_2.e) this.second;
        x_2.b_2 listener = (x_2.b_2) obj;
        int unused = com.google.android.exoplayer2.k_2.K;
        // g is called before l, and l receives the old position, the new position and kind as the
        // reason.
        listener.g();
        listener.l(oldPosition, newPosition, reason);
    }

    @Override
    public void run() {
        ActiveOrdersViewModel activeOrdersViewModel = (ActiveOrdersViewModel) this.first;
        String orderNumber = (String) this.second;
        Intrinsics.checkNotNullParameter(activeOrdersViewModel, "this$0");
        Intrinsics.checkNotNullParameter(orderNumber, "$orderNumber");
        // The OrderChanged event for the captured number goes to errorState before the two
        // analytics events, which are tracked status change first, then the orders tab screen.
        com.bumptech.glide.f_2.N(activeOrdersViewModel.errorState, new OrdersViewEvent.OrderChanged(orderNumber));
        activeOrdersViewModel.analytics.track(OrderEvent.OrderStatusChanged.INSTANCE);
        activeOrdersViewModel.analytics.track(new OrderEvent.ScreenOpened("orders tab"));
    }

    /**
     * Fills the same fields as the other constructor, but takes the int first and types both
     * values as x_2.e.
     */
    public MultiCallback(int i, x_2.e e1, x_2.e e2) {
        this.kind = i;
        this.first = e1;
        this.second = e2;
    }

    @Override
    public void accept(ITransaction transaction) {
        // First must be a SentryTracer and second a Scope, or the casts throw ClassCastException.
        // The scope drops its transaction only when it is this tracer's.
        SentryTracer tracer = (SentryTracer) this.first;
        Scope scope = (Scope) this.second;
        // The test is reference identity, so only that exact tracer object clears the scope.
        if (transaction == tracer) {
            scope.clearTransaction();
        }
    }

    @Override
    public void execute(ITransaction transaction) {
        // First must be an ActivityLifecycleIntegration and second an Activity, or the casts
        // throw. The library keeps this step private, so it is reached by reflection.
        Activity activity = (Activity) this.second;
        try {
            java.lang.reflect.Method finished = ActivityLifecycleIntegration.class.getDeclaredMethod("lambda$startTracing$0", java.lang.ref.WeakReference.class, String.class, ITransaction.class);
            finished.setAccessible(true);
            // The target receives the activity in a WeakReference and its simple class name, e.g.
            // MainActivity for a class named app.ui.MainActivity.
            finished.invoke((ActivityLifecycleIntegration) this.first, new java.lang.ref.WeakReference<>(activity), activity.getClass().getSimpleName(), transaction);
        } catch (ReflectiveOperationException e) {
            // Lookup, access and invocation failures, including an exception thrown inside the
            // target itself, all surface as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
