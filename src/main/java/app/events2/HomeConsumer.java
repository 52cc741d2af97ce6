/*
 * Serves HomeViewModel both as an action and as a consumer. run ignores kind: it sends InitEvent
 * and then a ShowMessageEvent with the product-replacement confirmation text. accept, by kind,
 * stores a received Integer in the home UI state, logs a checkOrderToRate failure, or reports a
 * handleHttpsExternalDeepLink failure through handleError.
 */
package app.events2;

import androidx.lifecycle.v_2;

import com.jalridor.android.R;
import com.jalridor.home.viewmodels.HomeViewModel;
import functions.Action;
import functions.Consumer;
import runtime.Intrinsics;

import java.io.IOException;

public final class HomeConsumer implements Consumer, Action {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeConsumer(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override // functions.Action
    public final void run() {
        HomeViewModel homeViewModel = this.viewModel;
        Intrinsics.g(homeViewModel, "this$0");
        // The two events go out in this order: InitEvent first, then ShowMessageEvent with the
        // confirm_products_replacement string.
        com.bumptech.glide.f_2.N(homeViewModel.events, HomeEvent.InitEvent.INSTANCE);
        com.bumptech.glide.f_2.N(homeViewModel.events, new HomeEvent.ShowMessageEvent(homeViewModel.resources.getString(R.string.confirm_products_replacement)));
    }

    @Override // functions.Consumer
    public final void accept(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = this.viewModel;
                Integer num = (Integer) obj;
                Intrinsics.g(homeViewModel, "this$0");
                v_2<HomeUiModel> homeUiLive = homeViewModel.homeUiLive;
                // The current value is read from getHomeStateLive, but the copy is written to
                // homeUiLive. The copy keeps loading, itemId and subItemId, sets the second field
                // to null and puts the received Integer last. With no current value, j receives
                // null.
                HomeUiModel uiModel = (HomeUiModel) homeViewModel.getHomeStateLive().getValue();
                homeUiLive.j(uiModel != null ? uiModel.copy(uiModel.getLoading(), null, uiModel.getItemId(), uiModel.getSubItemId(), num) : null);
                return;
            case 1:
                HomeViewModel homeViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                Intrinsics.g(homeViewModel2, "this$0");
                homeViewModel2.logger.logError("checkOrderToRate", th);
                return;
            default:
                HomeViewModel homeViewModel3 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                Intrinsics.g(homeViewModel3, "this$0");
                Intrinsics.f(th2, "it");
                homeViewModel3.handleError("handleHttpsExternalDeepLink", th2);
                return;
        }
    }
}
