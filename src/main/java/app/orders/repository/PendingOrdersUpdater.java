/*
 * Writes a fetched page of orders into OrderRepositoryImpl.orders and records ordersPage, taking
 * the same steps OrdersHistoryUpdater takes for its field pairs.
 */
package app.orders.repository;

import java.util.List;

public final class PendingOrdersUpdater implements hr.g_2 {
    public final boolean keepExisting;
    public final OrderRepositoryImpl owner;
    public final int pageIndex;
    public PendingOrdersUpdater(boolean keepExisting, OrderRepositoryImpl orderRepositoryImpl, int page) {
        this.keepExisting = keepExisting;
        this.owner = orderRepositoryImpl;
        this.pageIndex = page;
    }
    @Override
    public final Object apply(Object object) {
        fs.p_2 unit;
        boolean keep = this.keepExisting;
        OrderRepositoryImpl orderRepositoryImpl = this.owner;
        int page = this.pageIndex;
        List list = (List) object;
        ss.j_2.g(orderRepositoryImpl, "this$0");
        // When keepExisting is true, the page is written unchanged. When false, it is combined
        // with the list from orders.F() through gs.s_2.J1 and l1, and gs.u_2.B is written if F()
        // returns null.
        if (!keep) {
            List existing = (List) orderRepositoryImpl.orders.F();
            if (existing != null) {
                ss.j_2.f(list, "it");
                list = gs.s_2.l1(gs.s_2.J1(existing, list));
            } else {
                list = gs.u_2.B;
            }
        }
        orderRepositoryImpl.orders.e(list);
        orderRepositoryImpl.ordersPage = page;
        // The local is assigned only to be returned.
        return unit = fs.p_2.a;
    }
}
