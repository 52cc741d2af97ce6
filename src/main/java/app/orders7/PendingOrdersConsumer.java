/*
 * Consumer callbacks for PendingOrdersViewModel, chosen by kind. Kind 0 sets the loading flag when
 * a subscription starts, kind 1 maps the pending orders to item models and stores them, and kind 2
 * clears loading after an error. Kind 3 announces a rejected order and reloads, and any other kind
 * reports fetchMorePendingOrders errors. State updates go to stateLiveData's j, and events reach
 * eventLiveData through f_2.N.
 */
package app.orders7;

import app.livedata.SingleEvent;
import app.orders3.PendingOrder;
import app.orders3.RejectedOrder;
import app.orders5.OrdersViewEvent;
import app.orders5.PendingOrderItemUiModel;
import app.orders5.TabOrdersUiModel;
import com.jalridor.orders.viewmodels.PendingOrdersViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PendingOrdersConsumer implements Consumer {
   /**
    * Chooses the branch: 0 expects a Disposable, 1 a list of PendingOrder, 3 a RejectedOrder, and
    * 2 and the rest a Throwable.
    */
   public final int kind;
   public final PendingOrdersViewModel model;

   public PendingOrdersConsumer(PendingOrdersViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final void accept(Object value) {
      int selected = this.kind;
      // Passed to j in place of a copy when d returns null.
      TabOrdersUiModel empty = null;
      // copy masks: 27 changes only the loading flag, 30 only the pending order list
      switch (selected) {
         case 0:
            {
               PendingOrdersViewModel viewModel = this.model;
               Disposable event = (Disposable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.stateLiveData;
               TabOrdersUiModel current = state.d();
               // In 27, which is 11011 in binary, only bit 2 is clear, so just the loading flag
               // becomes true.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, true, false, null, 27) : empty);
               return;
            }
         case 1:
            {
               PendingOrdersViewModel viewModel = this.model;
               Iterable pendingOrders = (List) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(pendingOrders, "pendingOrders");
               // The list size is used as the capacity, and 10 is the fallback for a
               // non-collection.
               int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(pendingOrders, 10);
               ArrayList items = new ArrayList<>(capacity);
               for (PendingOrder order : (Iterable<PendingOrder>) pendingOrders) {
                  // Each pending order maps to exactly one item model, so three orders give three
                  // rows.
                  items.add((PendingOrderItemUiModel) viewModel.orderMapper.transform(order));
               }
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.stateLiveData;
               TabOrdersUiModel current = state.d();
               // In 30, which is 11110 in binary, only bit 0 is clear, so the first argument, the
               // items, replaces the list. The false loading argument is not applied.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, items, null, false, false, null, 30) : empty);
               // Sent even when no model was present to update.
               com.bumptech.glide.f_2.N(viewModel.eventLiveData, new OrdersViewEvent.IsFetchingDataEvent());
               return;
            }
         case 2:
            {
               PendingOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.stateLiveData;
               TabOrdersUiModel current = state.d();
               // The error is not reported here. The order list is kept, and only loading is
               // cleared.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, false, false, null, 27) : empty);
               return;
            }
         case 3:
            {
               PendingOrdersViewModel viewModel = this.model;
               RejectedOrder rejectedOrder = (RejectedOrder) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<SingleEvent<OrdersViewEvent>> events = viewModel.eventLiveData;
               Intrinsics.checkNotNullExpressionValue(rejectedOrder, "it");
               // The rejection event is handed off before loadPendingOrders begins a new load.
               com.bumptech.glide.f_2.N(events, new OrdersViewEvent.RejectedOrderEvent(rejectedOrder));
               viewModel.loadPendingOrders();
               return;
            }
         default:
            {
               PendingOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               viewModel.onError("fetchMorePendingOrders", error);
               return;
            }
      }

   }
}
