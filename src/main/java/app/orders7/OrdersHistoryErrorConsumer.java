/*
 * Handles the end of an orders history load by type code. Type 0 clears loading in historyState
 * while keeping the current orders. Any other type passes the error to onError under the
 * onViewActive tag.
 */
package app.orders7;

import com.jalridor.orders.viewmodels.OrdersHistoryViewModel;
import app.orders5.OrdersHistoryUiModel;

import java.io.IOException;

public final class OrdersHistoryErrorConsumer implements hr.d_2 {

    /**
     * 0 selects the loading reset, and every other value selects error reporting.
     */
    public final int type;
    public final OrdersHistoryViewModel viewModel;

    @Override
    public final void accept(Object obj) throws IOException {
        OrdersHistoryUiModel ordersHistoryUiModel = null;
        switch (this.type) {
            case 0:
                OrdersHistoryViewModel ordersHistoryViewModel = this.viewModel;
                // The throwable is not read in this branch. Only the loading flag changes.
                Throwable th = (Throwable) obj;
                ss.j_2.g(ordersHistoryViewModel, "this$0");
                androidx.lifecycle.v_2<OrdersHistoryUiModel> mutableLiveData = ordersHistoryViewModel.historyState;
                if (mutableLiveData.d() != null) {
                    // A null current model stays null rather than being rebuilt.
                    ordersHistoryUiModel = mutableLiveData.d().copy(mutableLiveData.d().orders, false);
                }
                mutableLiveData.j(ordersHistoryUiModel);
                return;
            default:
                OrdersHistoryViewModel ordersHistoryViewModel2 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                ss.j_2.g(ordersHistoryViewModel2, "this$0");
                ss.j_2.f(th2, "it");
                ordersHistoryViewModel2.onError("onViewActive", th2);
                return;
        }
    }

    public OrdersHistoryErrorConsumer(OrdersHistoryViewModel ordersHistoryViewModel, int i) {
        this.type = i;
        this.viewModel = ordersHistoryViewModel;
    }
}
