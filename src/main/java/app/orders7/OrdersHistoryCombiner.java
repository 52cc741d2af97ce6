/*
 * Builds the orders history display list and updates history state around that work. d merges
 * campaigns with community leader orders into one list: an optional campaign item, then an
 * in-progress section, then a delivered section. Each section has a header and appears only when
 * it has orders. accept clears the loading flag in historyState while keeping the current orders.
 * run hands an IsFetchingDataEvent to errorState.
 */
package app.orders7;

import app.campaign.model.Campaign;
import com.jalridor.orders.viewmodels.OrdersHistoryViewModel;
import app.orders3.CommunityLeaderOrder;
import app.orders3.OrderStatus;
import app.orders5.OrdersEvent;
import app.orders5.OrdersHistoryItem;
import app.orders5.OrdersHistoryUiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrdersHistoryCombiner implements hr.b_2, hr.d_2, hr.a_2 {

    public final OrdersHistoryViewModel viewModel;

    @Override
    public final Object d(Object obj, Object obj2) {
        List emptyList;
        List<Campaign> list = (List) obj;
        List<CommunityLeaderOrder> list2 = (List) obj2;
        OrdersHistoryViewModel ordersHistoryViewModel = this.viewModel;
        ss.j_2.g(ordersHistoryViewModel, "this$0");
        ss.j_2.f(list2, "orders");
        ArrayList arrayList = new ArrayList();
        // Any status other than DELIVERED or CANCELLED counts as in progress, and that includes a
        // null status, since the check uses reference inequality.
        for (Object obj3 : list2) {
            CommunityLeaderOrder communityLeaderOrder = (CommunityLeaderOrder) obj3;
            if (communityLeaderOrder.status != OrderStatus.DELIVERED && communityLeaderOrder.status != OrderStatus.CANCELLED) {
                arrayList.add(obj3);
            }
        }
        ArrayList arrayList2 = new ArrayList(gs.o.c1(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The mapper result is cast to InProgressOrderItem. A mapper returning another item
            // type fails here with ClassCastException.
            arrayList2.add((OrdersHistoryItem.InProgressOrderItem) ordersHistoryViewModel.inProgressMapper.transform((CommunityLeaderOrder) it.next()));
        }
        // With no in-progress orders the whole section is dropped, header included.
        if (arrayList2.isEmpty()) {
            emptyList = gs.u_2.B;
        } else {
            emptyList = gs.s_2.J1(hv.c0_2.t0(new OrdersHistoryItem.HeaderItem(ordersHistoryViewModel.resources.getString(com.jalridor.android.R.string.order_history_in_progress))), arrayList2);
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj4 : list2) {
            CommunityLeaderOrder communityLeaderOrder2 = (CommunityLeaderOrder) obj4;
            // This filter is the exact complement of the first, so every order lands in exactly
            // one section, and within a section the input order is kept.
            if (communityLeaderOrder2.status == OrderStatus.DELIVERED || communityLeaderOrder2.status == OrderStatus.CANCELLED) {
                arrayList3.add(obj4);
            }
        }
        ArrayList arrayList4 = new ArrayList(gs.o.c1(arrayList3, 10));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.add((OrdersHistoryItem.DeliveredOrderItem) ordersHistoryViewModel.ordersMapper.transform((CommunityLeaderOrder) it2.next()));
        }
        // The delivered section, with its header only when it has items, is appended after the
        // in-progress section.
        List plus = gs.s_2.J1(emptyList, arrayList4.isEmpty() ? gs.u_2.B : gs.s_2.J1(hv.c0_2.t0(new OrdersHistoryItem.HeaderItem(ordersHistoryViewModel.resources.getString(com.jalridor.android.R.string.order_history_delivered))), arrayList4));
        ss.j_2.f(list, "campaigns");
        // A single CampaignItem, built from gs.s_2.r1 of the list, is put first only when
        // campaigns is non-empty. Otherwise the two order sections are returned alone.
        if (!list.isEmpty()) {
            return gs.s_2.J1(hv.c0_2.t0(new OrdersHistoryItem.CampaignItem((Campaign) gs.s_2.r1(list))), plus);
        }
        return plus;
    }

    @Override
    public final void accept(Object obj) {
        OrdersHistoryUiModel ordersHistoryUiModel = null;
        OrdersHistoryViewModel ordersHistoryViewModel = this.viewModel;
        List list = (List) obj;
        ss.j_2.g(ordersHistoryViewModel, "this$0");
        androidx.lifecycle.v_2<OrdersHistoryUiModel> mutableLiveData = ordersHistoryViewModel.historyState;
        if (mutableLiveData.d() != null) {
            // Keeps the current orders and sets loading to false. The received list is not used
            // here.
            ordersHistoryUiModel = mutableLiveData.d().copy(mutableLiveData.d().orders, false);
        }
        mutableLiveData.j(ordersHistoryUiModel);
    }

    @Override
    public final void run() {
        OrdersHistoryViewModel ordersHistoryViewModel = this.viewModel;
        ss.j_2.g(ordersHistoryViewModel, "this$0");
        // Each call posts a newly created IsFetchingDataEvent.
        com.bumptech.glide.f_2.N(ordersHistoryViewModel.errorState, new OrdersEvent.IsFetchingDataEvent());
    }

    public OrdersHistoryCombiner(OrdersHistoryViewModel ordersHistoryViewModel) {
        this.viewModel = ordersHistoryViewModel;
    }
}
