/*
 * Maps order-list responses for an OrderRepositoryImpl into app models and updates its pagination
 * state. Kind 0 sets hasMoreRestock and turns every community-leader order that has a status into
 * a CommunityLeaderOrder. Kind 1 only passes the pending total to pageIndexState. Every other kind
 * does that too, and also sets hasMorePending and maps each pending order into a PendingOrder.
 * accept logs any throwable under one fixed label, whatever the kind.
 */
package app.orders.repository;

import com.jalridor.orders.entities.data.CommunityLeaderOrderResponse;
import com.jalridor.orders.entities.data.CommunityLeaderOrdersResponse;
import com.jalridor.orders.entities.data.DateResponse;
import com.jalridor.orders.entities.data.PaginationResponse;
import com.jalridor.orders.entities.data.PaymentResponse;
import com.jalridor.orders.entities.data.PendingOrderResponse;
import com.jalridor.orders.entities.data.PendingOrdersResponse;
import com.jalridor.orders.entities.data.SummaryResponse;
import com.jalridor.orders.entities.data.TotalsResponse;

import app.orders3.CommunityLeaderOrder;
import app.orders3.OrderStatus;
import app.orders3.PaymentType;
import app.orders3.PendingOrder;
import app.orders3.OrderStatus2;

import java.util.ArrayList;

public final class OrdersResponseHandler implements hr.g_2, hr.d_2 {
    public final int kind;
    public final OrderRepositoryImpl owner;
    public OrdersResponseHandler(OrderRepositoryImpl orderRepositoryImpl, int i) {
        this.kind = i;
        this.owner = orderRepositoryImpl;
    }
    @Override
    public final Object apply(Object obj) {
        // This is declared outside the switch but only used by kind 0's filter.
        boolean hasStatus;
        switch (this.kind) {
            case 0: {
                OrderRepositoryImpl orderRepositoryImpl = this.owner;
                CommunityLeaderOrdersResponse communityLeaderOrdersResponse = (CommunityLeaderOrdersResponse) obj;
                ss.j_2.g(orderRepositoryImpl, "this$0");
                // Only a non-null nextPage marks another restock page. The flag is set before
                // filtering, so it updates even when no order survives.
                orderRepositoryImpl.hasMoreRestock = communityLeaderOrdersResponse.paginationInfo.nextPage != null;
                Iterable<CommunityLeaderOrderResponse> communityLeaderOrders = communityLeaderOrdersResponse.data;
                ArrayList arrayList = new ArrayList();
                for (CommunityLeaderOrderResponse communityLeaderOrder : communityLeaderOrders) {
                    // Orders without a status are dropped, so the result can be shorter than data.
                    // For example, five orders with two null statuses give three models.
                    if (communityLeaderOrder.status != null) {
                        hasStatus = true;
                    } else {
                        hasStatus = false;
                    }
                    if (hasStatus) {
                        arrayList.add(communityLeaderOrder);
                    }
                }
                int size = gs.o.c1(arrayList, 10);
                ArrayList result = new ArrayList(size);
                for (CommunityLeaderOrderResponse communityLeaderOrderResponse : (ArrayList<CommunityLeaderOrderResponse>) arrayList) {
                    String id = communityLeaderOrderResponse.orderNumber;
                    OrderStatus status = com.bumptech.glide.e.z2(communityLeaderOrderResponse.status);
                    DateResponse dateResponse = communityLeaderOrderResponse.deliveryDate;
                    long date = dateResponse.date;
                    String timezone = dateResponse.timezone;
                    TotalsResponse totals = communityLeaderOrderResponse.totals;
                    // A missing totals block makes each amount 0.0 rather than failing. For
                    // example, an order without totals gets earnings, payments, discount and
                    // subtotal all at 0.0.
                    double subtotalOrZero = 0.0;
                    double clientPayment = totals != null ? totals.clientPayment : 0.0;
                    double earnings = totals != null ? totals.earnings : 0.0;
                    double discount = totals != null ? totals.discount : 0.0;
                    double leadPayment = totals != null ? totals.leadPayment : 0.0;
                    if (totals != null) {
                        subtotalOrZero = totals.subtotal;
                    }
                    double subtotal = subtotalOrZero;
                    // The list argument of every CommunityLeaderOrder is gs.u_2.B. It is never
                    // taken from the response.
                    java.util.List emptyList = gs.u_2.B;
                    boolean hasPendingStockOutAction = communityLeaderOrderResponse.hasPendingStockOutAction;
                    boolean hasStockOutProducts = communityLeaderOrderResponse.hasStockOutProducts;
                    SummaryResponse summary = communityLeaderOrderResponse.summary;
                    // Unlike the totals, remainingForMinTotal stays null when summary is absent,
                    // because there is no 0.0 fallback.
                    Double minRemainingForOrder = summary != null ? summary.remainingForMinTotal : null;
                    // The other arguments are fixed constants (0.0, false, null, 0), so only the
                    // values read above vary per order.
                    CommunityLeaderOrder communityLeaderOrder2 = new CommunityLeaderOrder(id, status, date, timezone, earnings, emptyList, clientPayment, discount, leadPayment, subtotal, 0.0, 0.0, 0.0, false, hasPendingStockOutAction, hasStockOutProducts, 0.0, 0.0, 0.0, 0.0, null, 0, minRemainingForOrder);
                    result.add(communityLeaderOrder2);
                }
                return result;
            }
            case 1: {
                OrderRepositoryImpl orderRepositoryImpl = this.owner;
                PendingOrdersResponse pendingOrdersResponse = (PendingOrdersResponse) obj;
                ss.j_2.g(orderRepositoryImpl, "this$0");
                // Kind 1 returns unit without mapping any data and leaves hasMorePending
                // untouched.
                orderRepositoryImpl.pageIndexState.e(pendingOrdersResponse.paginationInfo.total);
                return fs.p_2.a;
            }
        }
        // Every kind other than 0 and 1 reaches this path after the switch.
        OrderRepositoryImpl orderRepositoryImpl = this.owner;
        PendingOrdersResponse pendingOrdersResponse = (PendingOrdersResponse) obj;
        ss.j_2.g(orderRepositoryImpl, "this$0");
        PaginationResponse paginationResponse = pendingOrdersResponse.paginationInfo;
        // Both pagination values are updated before mapping, so they change even if converting a
        // later order throws.
        orderRepositoryImpl.hasMorePending = paginationResponse.nextPage != null;
        orderRepositoryImpl.pageIndexState.e(paginationResponse.total);
        Iterable<PendingOrderResponse> pendingOrderResponses = pendingOrdersResponse.data;
        ArrayList result = new ArrayList(gs.o.c1(pendingOrderResponses, 10));
        for (PendingOrderResponse pendingOrder : pendingOrderResponses) {
            String orderNumber = pendingOrder.orderNumber;
            String clientName = pendingOrder.clientName;
            DateResponse orderCreationDate = pendingOrder.creationDate;
            long orderCreationDate2 = orderCreationDate.date;
            String orderCreationTz = orderCreationDate.timezone;
            TotalsResponse totals = pendingOrder.orderTotals;
            // Unlike kind 0, orderTotals is read without a fallback, so a missing totals block
            // throws NullPointerException.
            double leadPayment = totals.leadPayment;
            double clientPayment = totals.clientPayment;
            double discount = totals.discount;
            double earnings = totals.earnings;
            double subtotal = totals.subtotal;
            // Every pending order is given PENDING_TO_CONFIRM, whatever the response holds.
            OrderStatus2 orderStatus = OrderStatus2.PENDING_TO_CONFIRM;
            PaymentResponse paymentResponse = pendingOrder.payment;
            // The payment type stays null unless both payment and its type string are present.
            // Only then is com.bumptech.glide.e.x2 applied.
            PaymentType type = null;
            if (paymentResponse != null) {
                String paymentType = paymentResponse.type;
                if (paymentType != null) {
                    type = com.bumptech.glide.e.x2(paymentType);
                }
            }
            // clientPayment and subtotal come before leadPayment, earnings and discount here,
            // which differs from the order they were read.
            PendingOrder pendingOrder2 = new PendingOrder(orderNumber, clientName, orderCreationDate2, orderCreationTz, clientPayment, subtotal, leadPayment, earnings, discount, null, orderStatus, type, null);
            result.add(pendingOrder2);
        }
        return result;
    }
    @Override
    public final void accept(Object obj) {
        OrderRepositoryImpl orderRepositoryImpl = this.owner;
        Throwable error = (Throwable) obj;
        ss.j_2.g(orderRepositoryImpl, "this$0");
        // The label is fixed, so errors for kind 1 and the pending path are also logged as
        // fetchCommunityLeaderOrdersForPage.
        orderRepositoryImpl.logger.logError("fetchCommunityLeaderOrdersForPage", error);
    }
}
