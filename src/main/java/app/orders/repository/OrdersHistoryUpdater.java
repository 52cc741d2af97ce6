/*
 * Writes one fetched page of orders into an OrderRepositoryImpl and records its page number there.
 * apply takes the page's list and, unless keepExisting is set, combines it with the list the
 * target field's F() returns. It then hands the result to that field's e() and stores pageIndex.
 * The two branches repeat the same steps on different fields, so a change to one usually needs the
 * same change in the other.
 */
package app.orders.repository;

import java.util.List;

/**
 * Kind 0 writes restockReasons and restockPage; every other kind writes pendingOrders and
 * pendingPage.
 */
public final class OrdersHistoryUpdater implements hr.g_2 {
    public final int kind;
    public final boolean keepExisting;
    public final OrderRepositoryImpl owner;
    public final int pageIndex;
    public OrdersHistoryUpdater(boolean keepExisting, OrderRepositoryImpl orderRepositoryImpl, int page, int kind) {
        this.kind = kind;
        this.keepExisting = keepExisting;
        this.owner = orderRepositoryImpl;
        this.pageIndex = page;
    }
    @Override
    public final Object apply(Object object) {
        fs.p_2 unit = fs.p_2.a;
        switch (this.kind) {
            case 0: {
                boolean keep = this.keepExisting;
                OrderRepositoryImpl orderRepositoryImpl = this.owner;
                int page = this.pageIndex;
                List list = (List) object;
                ss.j_2.g(orderRepositoryImpl, "this$0");
                // When keepExisting is true, the incoming page is written as is. When false, the
                // existing list and the page go through gs.s_2.J1 and then l1. If F() returns
                // null, gs.u_2.B is written in place of the page.
                if (!keep) {
                    List existing = (List) orderRepositoryImpl.restockReasons.F();
                    if (existing != null) {
                        ss.j_2.f(list, "it");
                        list = gs.s_2.l1(gs.s_2.J1(existing, list));
                    } else {
                        list = gs.u_2.B;
                    }
                }
                orderRepositoryImpl.restockReasons.e(list);
                // The page number is stored only after the list has been written.
                orderRepositoryImpl.restockPage = page;
                return unit;
            }
            default: {
                boolean keep = this.keepExisting;
                OrderRepositoryImpl orderRepositoryImpl = this.owner;
                int page = this.pageIndex;
                List list = (List) object;
                ss.j_2.g(orderRepositoryImpl, "this$0");
                if (!keep) {
                    List existing = (List) orderRepositoryImpl.pendingOrders.F();
                    if (existing != null) {
                        ss.j_2.f(list, "it");
                        list = gs.s_2.l1(gs.s_2.J1(existing, list));
                    } else {
                        list = gs.u_2.B;
                    }
                }
                orderRepositoryImpl.pendingOrders.e(list);
                orderRepositoryImpl.pendingPage = page;
                return unit;
            }
        }
    }
}
