/*
 * Consumer callbacks for ActiveOrdersViewModel's order loading, chosen by kind. Kind 0 sets the
 * loading flag on ordersState when a subscription starts. Kind 1 stores the loaded orders with the
 * incentive flag, then hands an IsFetchingDataEvent with errorState to f_2.N. Kind 2 and higher
 * report errors under different labels.
 */
package app.orders7;

import app.orders5.OrdersViewEvent;
import app.orders5.TabOrdersUiModel;
import com.jalridor.orders.viewmodels.ActiveOrdersViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import pairs.ReasonItem;

import java.util.List;

public final class ActiveOrdersConsumer implements Consumer {
   /**
    * Chooses the branch: 0 expects a Disposable, 1 a ReasonItem of orders and flag, and the rest a
    * Throwable.
    */
   public final int kind;
   public final ActiveOrdersViewModel model;

   public ActiveOrdersConsumer(ActiveOrdersViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final void accept(Object value) {
      int selected = this.kind;
      // Stays null when d returns null, so kind 1 then passes null to j but still sends the
      // fetching event.
      TabOrdersUiModel uiModel = null;
      // copy masks: 27 changes only the loading flag, 21 the order list and incentive flag
      switch (selected) {
         case 0:
            {
               ActiveOrdersViewModel viewModel = this.model;
               Disposable event = (Disposable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.ordersState;
               TabOrdersUiModel current = state.d();
               // In 27, which is 11011 in binary, bit 2 is the only clear bit. So the true applied
               // here is the loading flag.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, true, false, null, 27) : uiModel);
               return;
            }
         case 1:
            {
               ActiveOrdersViewModel viewModel = this.model;
               ReasonItem result = (ReasonItem) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               List orders = (List) result.list;
               Boolean appliesForIncentives = (Boolean) result.flag;
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.ordersState;
               TabOrdersUiModel current = state.d();
               if (current != null) {
                  // The flag is checked only when a current model exists. A null flag then throws,
                  // before anything is passed to j.
                  Intrinsics.checkNotNullExpressionValue(appliesForIncentives, "appliesForLeadOrderIncentives");
                  // In 21, which is 10101 in binary, bit 2 is set. So the false passed as the
                  // third argument is not applied, and the loading flag keeps its current value.
                  uiModel = TabOrdersUiModel.copyWithDefaults(current, null, orders, false, appliesForIncentives, null, 21);
               }
               state.j(uiModel);
               // Sent even when no model was present to update.
               com.bumptech.glide.f_2.N(viewModel.errorState, new OrdersViewEvent.IsFetchingDataEvent());
               return;
            }
         case 2:
            {
               ActiveOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               viewModel.onError("Error getting country info", error);
               return;
            }
         default:
            {
               ActiveOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               // Kind 2 and this default branch differ only in the label they pass with the error.
               viewModel.onError("getAppliesForLeadOrderIncentivesProperty", error);
               return;
            }
      }

   }
}
