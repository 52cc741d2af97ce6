/*
 * Handles results and errors from the home screen's order and deep-link requests, with kind
 * picking one of four handlers. Kind 0 opens the feedback flow for an order wrapped in an Option,
 * and kind 2 loads data for a deep link. Kinds 1 and 3 turn failures into handleError or
 * handleZoneError calls tagged with the failing operation. DeepLinkConsumer uses kind 3 as the
 * error handler for its payload request.
 */
package app.events2;

import app.optional.Option;
import app.orders3.CommunityLeaderOrder;
import app.deeplink.ExternalDeepLinkData;
import com.jalridor.home.viewmodels.HomeViewModel;
import functions.Consumer;
import networkerror.ServerException;
import runtime.Intrinsics;

import java.io.IOException;

public final class HomeCallbackConsumer implements Consumer {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeCallbackConsumer(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = this.viewModel;
                Option option = (Option) obj;
                Intrinsics.g(homeViewModel, "this$0");
                // When unwrap returns null nothing is sent; otherwise OpenFeedbackFlowEvent
                // carries the order's orderNumber.
                CommunityLeaderOrder order = (CommunityLeaderOrder) option.unwrap();
                if (order != null) {
                    com.bumptech.glide.f_2.N(homeViewModel.events, new HomeEvent.OpenFeedbackFlowEvent(order.orderNumber));
                    return;
                }
                return;
            case 1:
                HomeViewModel homeViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                Intrinsics.g(homeViewModel2, "this$0");
                Intrinsics.f(th, "it");
                homeViewModel2.handleError("getExternalDeepLink", th);
                return;
            case 2:
                HomeViewModel homeViewModel3 = this.viewModel;
                ExternalDeepLinkData externalDeepLinkData = (ExternalDeepLinkData) obj;
                Intrinsics.g(homeViewModel3, "this$0");
                Intrinsics.f(externalDeepLinkData, "deepLinkData");
                homeViewModel3.loadData(externalDeepLinkData);
                return;
            // Every kind other than 0, 1 and 2 lands here.
            default:
                HomeViewModel homeViewModel4 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                Intrinsics.g(homeViewModel4, "this$0");
                // Only a ServerException takes handleZoneError; any other Throwable goes to
                // handleError under the same tag.
                if (th2 instanceof ServerException) {
                    homeViewModel4.handleZoneError("getExternalDeepLinkPayload", (ServerException) th2);
                    return;
                } else {
                    Intrinsics.f(th2, "it");
                    homeViewModel4.handleError("getExternalDeepLinkPayload", th2);
                    return;
                }
        }
    }
}
