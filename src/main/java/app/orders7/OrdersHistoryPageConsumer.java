/*
 * Tracks the loading of more orders history by type code. Type 0 sets loading when work starts.
 * Type 1 stores a received list as the orders and hands an IsFetchingDataEvent to errorState. Any
 * other type passes the error to onError under fetchMoreOrdersHistory.
 */
package app.orders7;

import com.jalridor.orders.viewmodels.OrdersHistoryViewModel;
import app.orders5.OrdersEvent;
import app.orders5.OrdersHistoryUiModel;

import java.io.IOException;
import java.util.List;

public final class OrdersHistoryPageConsumer implements hr.d_2 {
    public final int type;
    public final OrdersHistoryViewModel viewModel;

    public OrdersHistoryPageConsumer(OrdersHistoryViewModel ordersHistoryViewModel, int i) {
        this.type = i;
        this.viewModel = ordersHistoryViewModel;
    }

    @Override
    public final void accept(Object obj) throws IOException {
        OrdersHistoryUiModel ordersHistoryUiModel = null;
        switch (this.type) {
            case 0:
                OrdersHistoryViewModel ordersHistoryViewModel = this.viewModel;
                fr.b_2 completionEvent = (fr.b_2) obj;
                ss.j_2.g(ordersHistoryViewModel, "this$0");
                androidx.lifecycle.v_2<OrdersHistoryUiModel> mutableLiveData = ordersHistoryViewModel.historyState;
                if (mutableLiveData.d() != null) {
                    // Keeps the current orders and only turns loading on. A null model stays null.
                    ordersHistoryUiModel = mutableLiveData.d().copy(mutableLiveData.d().orders, true);
                }
                mutableLiveData.j(ordersHistoryUiModel);
                return;
            case 1:
                OrdersHistoryViewModel ordersHistoryViewModel2 = this.viewModel;
                List list = (List) obj;
                ss.j_2.g(ordersHistoryViewModel2, "this$0");
                androidx.lifecycle.v_2<OrdersHistoryUiModel> mutableLiveData2 = ordersHistoryViewModel2.historyState;
                if (mutableLiveData2.d() != null) {
                    // The received list replaces the current orders instead of being appended, and
                    // loading keeps whatever value it had.
                    ordersHistoryUiModel = mutableLiveData2.d().copy(list, mutableLiveData2.d().loading);
                }
                mutableLiveData2.j(ordersHistoryUiModel);
                // The event is posted even when historyState had no value and null was set.
                com.bumptech.glide.f_2.N(ordersHistoryViewModel2.errorState, new OrdersEvent.IsFetchingDataEvent());
                return;
            default:
                OrdersHistoryViewModel ordersHistoryViewModel3 = this.viewModel;
                Throwable th = (Throwable) obj;
                ss.j_2.g(ordersHistoryViewModel3, "this$0");
                ss.j_2.f(th, "it");
                ordersHistoryViewModel3.onError("fetchMoreOrdersHistory", th);
                return;
        }
    }
}
