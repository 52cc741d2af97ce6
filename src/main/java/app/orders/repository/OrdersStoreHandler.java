/*
 * Acts as success and error callbacks for an OrderRepositoryImpl's order fetches. accept with kind
 * 0 stores an order detail in orderCache under its orderNumber. Kind 1 and every other kind log a
 * throwable under the history or pending-orders label. apply ignores the kind: it takes the
 * element gs.s_2.t1 selects from a community-leader orders response, converts it with
 * com.bumptech.glide.e.u when non-null, and passes Q's result to lastAction.
 */
package app.orders.repository;

import app.orders3.CommunityLeaderOrder;
import app.orders3.EndUserOrderDetail;

import com.jalridor.orders.entities.data.CommunityLeaderOrderResponse;
import com.jalridor.orders.entities.data.CommunityLeaderOrdersResponse;

public final class OrdersStoreHandler implements hr.d_2, hr.g_2 {
    public final int kind;
    public final OrderRepositoryImpl owner;
    public OrdersStoreHandler(OrderRepositoryImpl orderRepositoryImpl, int i) {
        this.kind = i;
        this.owner = orderRepositoryImpl;
    }
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                OrderRepositoryImpl orderRepositoryImpl = this.owner;
                EndUserOrderDetail orderDetail = (EndUserOrderDetail) obj;
                ss.j_2.g(orderRepositoryImpl, "this$0");
                ss.j_2.f(orderDetail, "it");
                // The cache key is the detail's orderNumber, so a later detail with the same
                // number is stored under the same key.
                orderRepositoryImpl.orderCache.put(orderDetail.orderNumber, orderDetail);
                return;
            case 1:
                OrderRepositoryImpl orderRepositoryImpl2 = this.owner;
                Throwable error = (Throwable) obj;
                ss.j_2.g(orderRepositoryImpl2, "this$0");
                orderRepositoryImpl2.logger.logError("fetchOrdersHistoryForPage", error);
                return;
            default:
                OrderRepositoryImpl orderRepositoryImpl3 = this.owner;
                Throwable error2 = (Throwable) obj;
                ss.j_2.g(orderRepositoryImpl3, "this$0");
                orderRepositoryImpl3.logger.logError("fetchPendingOrdersForPage", error2);
                return;
        }
    }
    @Override
    public final Object apply(Object obj) {
        OrderRepositoryImpl orderRepositoryImpl = this.owner;
        CommunityLeaderOrdersResponse orderResponse = (CommunityLeaderOrdersResponse) obj;
        ss.j_2.g(orderRepositoryImpl, "this$0");
        // lastAction is always given a value, including Q(null) when no element is selected, so
        // listeners see an update even for an empty response.
        bs.a_2<app.optional.Option<CommunityLeaderOrder>> tSubject = orderRepositoryImpl.lastAction;
        CommunityLeaderOrderResponse data = gs.s_2.t1(orderResponse.data);
        CommunityLeaderOrder optional = null;
        if (data != null) {
            optional = com.bumptech.glide.e.u(data);
        }
        tSubject.e(com.bumptech.glide.f_2.Q(optional));
        return fs.p_2.a;
    }
}
