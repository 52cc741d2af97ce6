/*
 * Serves two steps of order cancellation on the end-user detail screen, and the single string
 * field means something different in each. In apply it is the cancellation reason: it is paired
 * with the pending order's number, and that pair goes to paymentRepository.n0, whose result is
 * returned. In run it is an order number: that order is reloaded, and then a ReloadEvent is handed
 * to errorState.
 */
package app.orders7;

import com.jalridor.orders.viewmodels.EndUserOrderDetailViewModel;
import app.orders3.PendingOrder;
import app.orders5.UiEvent2;

public final class EndUserOrderCancelHandler implements hr.g_2, hr.a_2 {

    public final EndUserOrderDetailViewModel viewModel;
    /**
     * Holds a cancellation reason or an order number, depending on whether the instance is used
     * through apply or through run.
     */
    public final String value;

    @Override
    public final Object apply(Object obj) {
        EndUserOrderDetailViewModel endUserOrderDetailViewModel = this.viewModel;
        String str = this.value;
        PendingOrder pendingOrder = (PendingOrder) obj;
        ss.j_2.g(endUserOrderDetailViewModel, "this$0");
        ss.j_2.g(str, "$reason");
        // The pair puts the order number first and the reason second.
        return endUserOrderDetailViewModel.paymentRepository.n0(new kotlin.Pair<>(pendingOrder.orderNumber, str));
    }

    @Override
    public final void run() {
        EndUserOrderDetailViewModel endUserOrderDetailViewModel = this.viewModel;
        String str = this.value;
        ss.j_2.g(endUserOrderDetailViewModel, "this$0");
        ss.j_2.g(str, "$orderNumber");
        endUserOrderDetailViewModel.loadOrder(str);
        com.bumptech.glide.f_2.N(endUserOrderDetailViewModel.errorState, UiEvent2.ReloadEvent.INSTANCE);
    }

    public EndUserOrderCancelHandler(EndUserOrderDetailViewModel endUserOrderDetailViewModel, String str) {
        this.viewModel = endUserOrderDetailViewModel;
        this.value = str;
    }
}
