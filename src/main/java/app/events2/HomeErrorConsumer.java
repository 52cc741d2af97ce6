/*
 * Error handlers for HomeViewModel requests, with kind choosing the operation name attached to the
 * failure. Kind 0 only logs through logger, and kind 1 reports through handleError. Every other
 * kind, used by DeepLinkConsumer as kind 2 for the cart request, sends ServerException to
 * handleZoneError and other errors to handleError, all under getEndUserCart.
 */
package app.events2;

import com.jalridor.home.viewmodels.HomeViewModel;
import functions.Consumer;
import networkerror.ServerException;
import runtime.Intrinsics;

import java.io.IOException;

public final class HomeErrorConsumer implements Consumer {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeErrorConsumer(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = this.viewModel;
                Throwable th = (Throwable) obj;
                Intrinsics.g(homeViewModel, "this$0");
                // Pending-order counter failures are only logged, with no handleError call.
                homeViewModel.logger.logError("getPendingOrdersCounter", th);
                return;
            case 1:
                HomeViewModel homeViewModel2 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                Intrinsics.g(homeViewModel2, "this$0");
                Intrinsics.f(th2, "it");
                homeViewModel2.handleError("replaceCartConfirmed", th2);
                return;
            default:
                HomeViewModel homeViewModel3 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                Intrinsics.g(homeViewModel3, "this$0");
                // The ServerException check decides between handleZoneError and handleError; both
                // receive the getEndUserCart tag.
                if (th3 instanceof ServerException) {
                    homeViewModel3.handleZoneError("getEndUserCart", (ServerException) th3);
                    return;
                } else {
                    Intrinsics.f(th3, "it");
                    homeViewModel3.handleError("getEndUserCart", th3);
                    return;
                }
        }
    }
}
