/*
 * Plays several RxJava callback roles for ActiveOrdersViewModel. For accept, the role depends on
 * kind: it either sets the loading flag on ordersState or reports an error under a fixed label.
 * apply turns a list of community leader orders plus an incentive flag into a Single, which
 * fetches each order's incentive only when the flag holds. run hands an IsFetchingDataEvent,
 * together with errorState, to f_2.N. apply and run ignore kind.
 */
package app.orders7;

import app.items.ItemListMapper;
import app.mapping.CallbackRouter;
import app.mapping.MappingFunctions;
import app.orders3.CommunityLeaderOrder;
import app.orders5.OrdersViewEvent;
import app.orders5.TabOrdersUiModel;
import com.jalridor.orders.viewmodels.ActiveOrdersViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.Action;
import functions.Consumer;
import functions.Mapper;
import kotlin.jvm.internal.Intrinsics;
import orders.ui.MultiTaskAction;
import pairs.ReasonItem;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleZipIterable;

import java.util.ArrayList;
import java.util.List;

public final class ActiveOrdersActionHandler implements Mapper, Consumer, Action {
   /**
    * Chooses the accept branch: 1 clears loading, 3 sets it, and 2 and any other value report
    * errors.
    */
   public final int kind;
   public final ActiveOrdersViewModel model;

   public ActiveOrdersActionHandler(ActiveOrdersViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final void accept(Object value) {
      int selected = this.kind;
      // Passed to j in place of a copy when d returns null, so no model is created from nothing.
      TabOrdersUiModel empty = null;
      // copy mask 27 changes only the loading flag
      switch (selected) {
         case 1:
            {
               ActiveOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.ordersState;
               TabOrdersUiModel current = state.d();
               // In 27, which is 11011 in binary, only bit 2 is clear, and that bit lines up with
               // the third argument. So false reaches the loading flag and every other field is
               // copied from current.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, false, false, null, 27) : empty);
               return;
            }
         case 2:
            {
               ActiveOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               viewModel.onError("onViewActive", error);
               return;
            }
         case 3:
            {
               ActiveOrdersViewModel viewModel = this.model;
               Disposable event = (Disposable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.ordersState;
               TabOrdersUiModel current = state.d();
               // Called with the Disposable when a subscription starts, so loading is set to true
               // before any result arrives.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, true, false, null, 27) : empty);
               return;
            }
         default:
            {
               ActiveOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               // Kind 2 and this default branch differ only in the label they pass with the error.
               viewModel.onError("setCommunityLeaderOrderAsDelivered", error);
               return;
            }
      }

   }

   @Override
   public final Object apply(Object value) {
      ActiveOrdersViewModel viewModel = this.model;
      ReasonItem result = (ReasonItem) value;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      List orders = (List) result.list;
      // The flag is unboxed in the test below only when the list is non-empty, and a null flag
      // then throws NullPointerException.
      Boolean appliesForIncentives = (Boolean) result.flag;
      Single single;
      // incentives are only looked up when there are orders and the leader qualifies
      if (!orders.isEmpty() && appliesForIncentives) {
         // The list size is used as the capacity, and 10 is the fallback for a non-collection.
         ArrayList requests = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(orders, 10));
         for (CommunityLeaderOrder order : (List<CommunityLeaderOrder>) orders) {
            // Each failed lookup is first passed to MultiTaskAction kind 1, then replaced by
            // emptyErrorMapper's value, so one failure does not fail the zip.
            requests.add(viewModel.configRepository.getOrderIncentive(order.orderNumber).doOnError(new MultiTaskAction(viewModel, order, 1)).onErrorReturn(MappingFunctions.emptyErrorMapper));
         }
         CallbackRouter zipper = new CallbackRouter(orders, 14);
         // The zipper gets the results of all lookups once each has produced a value. An error
         // that still escapes is mapped with ItemListMapper over the original orders.
         single = new SingleZipIterable<>(requests, zipper).onErrorReturn(new ItemListMapper(orders, 1));
      } else {
         // With no orders, or a false flag, no incentive lookups are made and the list passes
         // through as is.
         single = Single.just(orders);
      }
      // The mapping always ends as a ReasonItem of the list and the same flag.
      return single.map(new OrdersWithIncentivesMapper(appliesForIncentives, 0));
   }

   @Override
   public final void run() {
      ActiveOrdersViewModel viewModel = this.model;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      com.bumptech.glide.f_2.N(viewModel.errorState, new OrdersViewEvent.IsFetchingDataEvent());
   }
}
