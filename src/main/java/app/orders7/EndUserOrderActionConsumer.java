/*
 * Routes one of five reactions for an end-user order detail view model, chosen by the type code
 * fixed at construction. The reactions are marking the detail as loading when work starts, passing
 * fetch or cancel-reason errors to onError under a named tag, and reloading an order after a
 * rejection. The run method ignores the type. It copies the value read from detailLiveData with
 * loading set to false and passes the result to detailState.j. The instance keeps nothing beyond
 * the view model and the type.
 */
package app.orders7;

import com.jalridor.orders.viewmodels.EndUserOrderDetailViewModel;
import app.orders3.RejectedOrder;
import app.orders5.OrderDetailUiModel;
import app.orders5.UiEvent2;

import java.io.IOException;

public final class EndUserOrderActionConsumer implements hr.d_2, hr.a_2 {

    /**
     * Selects the switch branch in accept. Values other than 0, 1, 3 and 4 fall into the branch
     * shared with 2.
     */
    public final int type;
    public final EndUserOrderDetailViewModel viewModel;

    @Override
    public final void accept(Object obj) throws IOException {
        switch (this.type) {
            case 0:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel = this.viewModel;
                fr.b_2 completionEvent = (fr.b_2) obj;
                ss.j_2.g(endUserOrderDetailViewModel, "this$0");
                // Replaces the detail state with a newly constructed model, not a copy of the
                // current value, so none of the current model's fields are read here.
                endUserOrderDetailViewModel.detailState.j(new OrderDetailUiModel(true, 125));
                return;
            case 1:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                ss.j_2.g(endUserOrderDetailViewModel2, "this$0");
                ss.j_2.f(th, "it");
                // The fetchOrderDetail tag sets this failure apart from the getCancelOrderReasons
                // failure in branch 4, though both go through the same onError.
                endUserOrderDetailViewModel2.onError("fetchOrderDetail", th);
                return;
            case 2:
            // Because 2 shares this branch with default, an unexpected type code is treated as a
            // rejected order, and the cast throws ClassCastException if obj is not a
            // RejectedOrder.
            default:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel3 = this.viewModel;
                RejectedOrder rejectedOrder = (RejectedOrder) obj;
                ss.j_2.g(endUserOrderDetailViewModel3, "this$0");
                String str = rejectedOrder.orderNumber;
                ss.j_2.g(str, "orderNumber");
                // The reload is requested by order number first, and only then is the DismissEvent
                // handed to errorState.
                endUserOrderDetailViewModel3.loadOrder(str);
                com.bumptech.glide.f_2.N(endUserOrderDetailViewModel3.errorState, UiEvent2.DismissEvent.INSTANCE);
                return;
            case 3:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel4 = this.viewModel;
                fr.b_2 completionEvent2 = (fr.b_2) obj;
                ss.j_2.g(endUserOrderDetailViewModel4, "this$0");
                // Copies the value from detailState.d() with loading on. When that value is null,
                // null is passed back instead of building a model.
                endUserOrderDetailViewModel4.detailState.j(endUserOrderDetailViewModel4.detailState.d() != null ? endUserOrderDetailViewModel4.detailState.d().withLoading(true) : null);
                return;
            case 4:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel5 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                ss.j_2.g(endUserOrderDetailViewModel5, "this$0");
                ss.j_2.f(th2, "it");
                endUserOrderDetailViewModel5.onError("getCancelOrderReasons", th2);
                return;
        }
    }

    @Override
    public final void run() {
        EndUserOrderDetailViewModel endUserOrderDetailViewModel = this.viewModel;
        ss.j_2.g(endUserOrderDetailViewModel, "this$0");
        // Reads from detailLiveData but writes to detailState. If detailLiveData has no value,
        // detailState receives null.
        endUserOrderDetailViewModel.detailState.j(endUserOrderDetailViewModel.detailLiveData.getValue() != null ? ((OrderDetailUiModel) endUserOrderDetailViewModel.detailLiveData.getValue()).withLoading(false) : null);
    }

    public EndUserOrderActionConsumer(EndUserOrderDetailViewModel endUserOrderDetailViewModel, int i) {
        this.type = i;
        this.viewModel = endUserOrderDetailViewModel;
    }
}
