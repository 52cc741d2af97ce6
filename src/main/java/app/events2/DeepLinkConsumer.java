/*
 * Reacts to the results of the home screen's deep-link lookups, with kind choosing between two
 * steps of one chain. Kind 0 takes the login flag. For a logged-in user it asks observableCache
 * for the link's payload and subscribes a kind 1 instance of this class to it; otherwise it sends
 * a clear-cart event. Any other kind takes that payload and turns it into a tab switch, an
 * internal deep-link event or, for a cart link, a further cart request. Both subscriptions made
 * here are added to the HomeViewModel's disposables.
 */
package app.events2;

import app.callbacks.MultiCallback;
import app.deeplink.ExternalDeepLinkData;
import app.deeplink.ExternalDeepLinkData.DeepLinkTarget;
import com.jalridor.home.viewmodels.HomeViewModel;
import schedulers.SchedulerProvider;
import mainthread.SchedulersProvider;
import disposables.CompositeDisposable;
import functions.Consumer;
import runtime.Intrinsics;

import java.util.Objects;

import androidx.appcompat.widget.u0_2;

public final class DeepLinkConsumer implements Consumer {
    public final ExternalDeepLinkData externalDeepLinkData;
    /**
     * Selects the branch of accept: 0 handles the login check, and every other value handles a
     * resolved payload.
     */
    public final int kind;
    public final HomeViewModel viewModel;

    public DeepLinkConsumer(HomeViewModel homeViewModel, ExternalDeepLinkData externalDeepLinkData2, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
        this.externalDeepLinkData = externalDeepLinkData2;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = this.viewModel;
                ExternalDeepLinkData externalDeepLinkData2 = this.externalDeepLinkData;
                Boolean bool = (Boolean) obj;
                Intrinsics.g(homeViewModel, "this$0");
                Intrinsics.g(externalDeepLinkData2, "$externalDeepLinkData");
                Intrinsics.f(bool, "isUserLogged");
                // A logged-in user gets the payload fetched. For example, false skips the fetch,
                // and only ClearCartEvent is passed with events to f_2.N.
                if (bool.booleanValue()) {
                    er.q_2 source = homeViewModel.observableCache.getPayload(externalDeepLinkData2).t(SchedulerProvider.background);
                    er.p_2 scheduler = SchedulersProvider.mainThread();
                    // The success handler is this same class with kind 1, sharing the view model
                    // and link data, so the payload lands in the default branch below.
                    DeepLinkConsumer deepLinkConsumer = new DeepLinkConsumer(homeViewModel, externalDeepLinkData2, 1);
                    // Kind 3 of HomeCallbackConsumer is the error path: ServerException goes to
                    // handleZoneError and other errors go to handleError, both tagged
                    // getExternalDeepLinkPayload.
                    HomeCallbackConsumer homeCallbackConsumer = new HomeCallbackConsumer(homeViewModel, 3);
                    lr.g_2 consumerObserver = new lr.g_2(deepLinkConsumer, homeCallbackConsumer);
                    Objects.requireNonNull(consumerObserver, "observer is null");
                    try {
                        source.a(new rr.p_2.a_2(consumerObserver, scheduler));
                    } catch (NullPointerException e) {
                        // A NullPointerException from subscribing is rethrown as is; any other
                        // Throwable is passed to u0_2.s with the message subscribeActual failed,
                        // and the result is thrown.
                        throw e;
                    } catch (Throwable th) {
                        throw u0_2.s(th, "subscribeActual failed", th);
                    }
                    // The observer is handed to disposables only after the subscribe call has
                    // returned without throwing.
                    homeViewModel.disposables.b(consumerObserver);
                    return;
                }
                com.bumptech.glide.f_2.N(homeViewModel.events, HomeEvent.ClearCartEvent.INSTANCE);
                return;
            default:
                HomeViewModel homeViewModel2 = this.viewModel;
                ExternalDeepLinkData externalDeepLinkData3 = this.externalDeepLinkData;
                DeepLinkTarget.DeepLinkPayload deepLinkPayload = (DeepLinkTarget.DeepLinkPayload) obj;
                Intrinsics.g(homeViewModel2, "this$0");
                Intrinsics.g(externalDeepLinkData3, "$externalDeepLinkData");
                // Branches test the payload's runtime type in order. A null payload fails every
                // instanceof and reaches the final empty else, doing nothing.
                if (deepLinkPayload instanceof DeepLinkTarget.DeepLinkPayload.OpenApp) {
                    // Plain app-open links go to the feed tab with no item id.
                    homeViewModel2.selectFeedTab(null);
                    return;
                }
                if (deepLinkPayload instanceof DeepLinkTarget.DeepLinkPayload.OpenCart) {
                    CompositeDisposable compositeDisposable = homeViewModel2.disposables;
                    android.support.v4.media.b_2 profileSource = homeViewModel2.profileSource;
                    // The cart request is keyed by the payload query parameter of the link's URI.
                    // A missing parameter becomes an empty string rather than null, so n0 always
                    // receives a String.
                    String queryParameter = externalDeepLinkData3.getUri().getQueryParameter("payload");
                    if (queryParameter == null) {
                        queryParameter = "";
                    }
                    er.q_2 source = profileSource.n0(queryParameter).t(SchedulerProvider.background);
                    er.p_2 scheduler = SchedulersProvider.mainThread();
                    // Success goes to MultiCallback kind 1 with the link data; errors go to
                    // HomeErrorConsumer kind 2, which tags them getEndUserCart.
                    MultiCallback multiCallback = new MultiCallback(homeViewModel2, externalDeepLinkData3, 1);
                    HomeErrorConsumer homeErrorConsumer = new HomeErrorConsumer(homeViewModel2, 2);
                    lr.g_2 consumerObserver = new lr.g_2(multiCallback, homeErrorConsumer);
                    Objects.requireNonNull(consumerObserver, "observer is null");
                    try {
                        source.a(new rr.p_2.a_2(consumerObserver, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw u0_2.s(th, "subscribeActual failed", th);
                    }
                    compositeDisposable.b(consumerObserver);
                    return;
                } else if (deepLinkPayload instanceof DeepLinkTarget.DeepLinkPayload.OpenFeed) {
                    homeViewModel2.selectFeedTab(((DeepLinkTarget.DeepLinkPayload.OpenFeed) deepLinkPayload).getFeedItemId());
                    return;
                } else if (deepLinkPayload instanceof DeepLinkTarget.DeepLinkPayload.OpenCatalog) {
                    DeepLinkTarget.DeepLinkPayload.OpenCatalog openCatalog = (DeepLinkTarget.DeepLinkPayload.OpenCatalog) deepLinkPayload;
                    // Catalog links carry both a category slug and a product uuid, passed through
                    // unchanged.
                    homeViewModel2.selectCatalogTab(openCatalog.getCategoryItemSlug(), openCatalog.getProductItemUuid());
                    return;
                } else if (deepLinkPayload instanceof DeepLinkTarget.DeepLinkPayload.OpenClients) {
                    // client deep links trigger no action here
                    return;
                } else if (deepLinkPayload instanceof DeepLinkTarget.DeepLinkPayload.OpenOrders) {
                    homeViewModel2.selectOrdersTab();
                    return;
                } else if (deepLinkPayload instanceof DeepLinkTarget.DeepLinkPayload.OpenProfile) {
                    homeViewModel2.selectProfileTab();
                    return;
                } else if (deepLinkPayload instanceof DeepLinkTarget.DeepLinkPayload.OpenCreditHistory) {
                    // Credit history and single-order links select no tab; they become
                    // OpenInternalDeepLinkEvent instances named credit_history and order.
                    com.bumptech.glide.f_2.N(homeViewModel2.events, new HomeEvent.OpenInternalDeepLinkEvent("credit_history"));
                    return;
                } else if (deepLinkPayload instanceof DeepLinkTarget.DeepLinkPayload.OpenOrder) {
                    com.bumptech.glide.f_2.N(homeViewModel2.events, new HomeEvent.OpenInternalDeepLinkEvent("order"));
                    return;
                } else if (deepLinkPayload instanceof DeepLinkTarget.DeepLinkPayload.OpenEarn) {
                    homeViewModel2.selectEarnTab();
                    return;
                } else {
                    // Payload types not listed above are ignored.
                    return;
                }
        }
    }
}
