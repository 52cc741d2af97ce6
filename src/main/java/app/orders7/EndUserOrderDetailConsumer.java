/*
 * Handles results for the end-user order detail screen by type code. Branch 0 turns a fetched
 * EndUserOrderDetail into display rows, copies them into the detail state and tracks a viewed
 * event through sessionStore. Branch 1 turns loading on. Branches 2 and 3 pass errors to onError.
 * Any other code turns loading off. Branch 0 relies on orderDetailTransformer producing at least
 * one OrderInfo row, since that row supplies both the order number shown and the delivery date
 * tracked.
 */
package app.orders7;

import com.jalridor.orders.viewmodels.EndUserOrderDetailViewModel;
import app.orders3.EndUserOrderDetail;
import app.orders3.OrderStatus2;
import orderevents.OrderEvent;
import app.orders5.OrderDetail;
import app.orders5.OrderDetailUiModel;
import app.session2.SessionStore;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class EndUserOrderDetailConsumer implements hr.d_2 {

    public final int type;
    public final EndUserOrderDetailViewModel viewModel;

    @Override
    public final void accept(Object obj) throws IOException {
        Object obj2;
        int i = this.type;
        String str = null;
        // Starts as null so that a missing status reaches the empty-string fallback further down.
        Object obj3 = null;
        switch (i) {
            case 0:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel = this.viewModel;
                EndUserOrderDetail endUserOrderDetail = (EndUserOrderDetail) obj;
                ss.j_2.g(endUserOrderDetailViewModel, "this$0");
                List<OrderDetail> transform = endUserOrderDetailViewModel.orderDetailTransformer.transform(endUserOrderDetail);
                // Linear search for the first OrderInfo row. If none exists, a
                // NoSuchElementException is thrown before any state is changed or any event is
                // tracked.
                Iterator<OrderDetail> iterator = transform.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = iterator.next();
                    if (((OrderDetail) obj2) instanceof OrderDetail.OrderInfo) {
                        break;
                    }
                }
                OrderDetail.OrderInfo orderInfo = (OrderDetail.OrderInfo) obj2;
                if (orderInfo == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // The displayed order number comes from the OrderInfo row, while the tracked event
                // uses endUserOrderDetail.orderNumber, so the two are read from different sources.
                String str2 = orderInfo.orderNumber;
                // The copy replaces the rows, loading (set to false), order number, status, client
                // name, leader order status and the complaint flag. If detailLiveData holds no
                // value, detailState receives null and the new rows are dropped.
                endUserOrderDetailViewModel.detailState.j(endUserOrderDetailViewModel.detailLiveData.getValue() != null ? ((OrderDetailUiModel) endUserOrderDetailViewModel.detailLiveData.getValue()).copy(transform, false, str2, endUserOrderDetail.status, endUserOrderDetail.clientName, endUserOrderDetail.communityLeaderOrderStatus, endUserOrderDetail.disableComplaintCreation) : null);
                SessionStore sessionStore = endUserOrderDetailViewModel.sessionStore;
                String str3 = endUserOrderDetail.leaderOrderNumber;
                // A missing leader order number is tracked as an empty string rather than null.
                if (str3 != null) {
                    str = str3;
                } else {
                    str = "";
                }
                String orderNumber = endUserOrderDetail.orderNumber;
                String str4 = orderInfo.deliveryDate;
                OrderStatus2 status = endUserOrderDetail.status;
                // Status is tracked by its enum constant name. A null status leaves obj3 null,
                // which becomes an empty string just below.
                if (status != null) {
                    obj3 = status.name();
                }
                if (obj3 == null) {
                    obj3 = "";
                }
                // Tracking happens after the state update, so a failure inside track cannot undo
                // the displayed detail.
                sessionStore.track(new OrderEvent.EndUserOrderDetailViewed(str, orderNumber, str4, (String) obj3));
                return;
            case 1:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel2 = this.viewModel;
                fr.b_2 completionEvent = (fr.b_2) obj;
                ss.j_2.g(endUserOrderDetailViewModel2, "this$0");
                endUserOrderDetailViewModel2.detailState.j(endUserOrderDetailViewModel2.detailLiveData.getValue() != null ? ((OrderDetailUiModel) endUserOrderDetailViewModel2.detailLiveData.getValue()).withLoading(true) : null);
                return;
            case 2:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel3 = this.viewModel;
                Throwable th = (Throwable) obj;
                ss.j_2.g(endUserOrderDetailViewModel3, "this$0");
                ss.j_2.f(th, "it");
                endUserOrderDetailViewModel3.onError("generateReceipt", th);
                return;
            // Types 2 and 3 both report under the generateReceipt tag, so the tag alone does not
            // show which of them ran.
            case 3:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel4 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                ss.j_2.g(endUserOrderDetailViewModel4, "this$0");
                ss.j_2.f(th2, "it");
                endUserOrderDetailViewModel4.onError("generateReceipt", th2);
                return;
            // Every type other than 0 to 3 lands here. The throwable is not read and only loading
            // is cleared. Unlike branches 0 and 1, this one copies from detailState rather than
            // from detailLiveData.
            default:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel5 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                ss.j_2.g(endUserOrderDetailViewModel5, "this$0");
                endUserOrderDetailViewModel5.detailState.j(endUserOrderDetailViewModel5.detailState.d() != null ? endUserOrderDetailViewModel5.detailState.d().withLoading(false) : null);
                return;
        }
    }

    public EndUserOrderDetailConsumer(EndUserOrderDetailViewModel endUserOrderDetailViewModel, int i) {
        this.type = i;
        this.viewModel = endUserOrderDetailViewModel;
    }
}
