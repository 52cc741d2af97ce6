/*
 * Callbacks for loading more active orders in ActiveOrdersViewModel. apply expands each community
 * leader order into item UI models through orderMapper and keeps the incentive flag beside them.
 * accept, by kind, clears the loading flag on a result, stores country info from an Option, or
 * reports fetchMoreActiveOrders errors. run clears the loading flag. All of them pass to
 * ordersState's j, but kind 2 and run copy from ordersLiveData's value, while kind 1 copies from
 * ordersState's own d.
 */
package app.orders7;

import app.optional.Option;
import app.orders3.CommunityLeaderOrder;
import app.orders5.OrderItemUiModel;
import app.orders5.TabOrdersUiModel;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.orders.viewmodels.ActiveOrdersViewModel;
import functions.Action;
import functions.Consumer;
import functions.Mapper;
import kotlin.jvm.internal.Intrinsics;
import pairs.ReasonItem;

import java.util.ArrayList;
import java.util.List;

public final class ActiveOrdersLoader implements Mapper, Consumer, Action {
   public final int kind;
   public final ActiveOrdersViewModel model;

   public ActiveOrdersLoader(ActiveOrdersViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final void accept(Object value) {
      int selected = this.kind;
      TabOrdersUiModel empty = null;
      // copy masks: 27 changes only the loading flag, 15 only the country info
      switch (selected) {
         case 1:
            {
               ActiveOrdersViewModel viewModel = this.model;
               ReasonItem result = (ReasonItem) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.ordersState;
               TabOrdersUiModel current = state.d();
               // The result's contents are ignored, and only the loading flag is cleared.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, false, false, null, 27) : empty);
               return;
            }
         case 2:
            {
               ActiveOrdersViewModel viewModel = this.model;
               Option countryInfo = (Option) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.ordersState;
               // Reads ordersLiveData rather than ordersState, so the copy starts from whatever
               // model that holds.
               TabOrdersUiModel current = (TabOrdersUiModel) viewModel.ordersLiveData.getValue();
               // In 15, which is 01111 in binary, only bit 4 is clear, the fifth argument. So just
               // the unwrapped country info is applied, and the false loading argument is not.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, false, false, (CountryInfo) countryInfo.unwrap(), 15) : empty);
               return;
            }
         default:
            {
               ActiveOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               viewModel.onError("fetchMoreActiveOrders", error);
               return;
            }
      }

   }

   @Override
   public final Object apply(Object value) {
      ActiveOrdersViewModel viewModel = this.model;
      ReasonItem result = (ReasonItem) value;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Iterable orders = (List) result.list;
      Boolean appliesForIncentives = (Boolean) result.flag;
      // A null list throws here, before any mapping.
      Intrinsics.checkNotNullExpressionValue(orders, "communityLeaderOrders");
      // The list size is used as the capacity, and 10 is the fallback for a non-collection.
      ArrayList itemGroups = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(orders, 10));
      for (CommunityLeaderOrder order : (Iterable<CommunityLeaderOrder>) orders) {
         // transform returns a list for each order, so one order can yield several rows.
         itemGroups.add((List<OrderItemUiModel>) viewModel.orderMapper.transform(order));
      }
      // Two orders mapping to 2 and 3 items give a single list of 5, in order.
      List items = kotlin.collections.CollectionsKt.flatten(itemGroups);
      // The flag is passed through unchanged and is not checked, so it may be null.
      return new ReasonItem<>(items, appliesForIncentives);
   }

   @Override
   public final void run() {
      ActiveOrdersViewModel viewModel = this.model;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.ordersState;
      TabOrdersUiModel current = (TabOrdersUiModel) viewModel.ordersLiveData.getValue();
      // The same loading-flag reset as kind 1, but copied from ordersLiveData.
      state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, false, false, null, 27) : null);
   }
}
