/*
 * Callbacks for PendingOrdersViewModel, chosen by kind. Kind 0 receives a reasons list and only
 * clears the loading flag, and kind 1 sets the flag when a subscription starts. Kind 2 reports
 * getCancelOrderReasons errors, and any other kind clears the flag after an error without
 * reporting it. run hands an IsFetchingDataEvent, together with eventLiveData, to f_2.N.
 */
package app.orders7;

import app.orders5.OrdersViewEvent;
import app.orders5.TabOrdersUiModel;
import com.jalridor.orders.viewmodels.PendingOrdersViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.Action;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PendingOrdersRefresher implements Consumer, Action {
   /**
    * Read only by accept: 0 expects a List, 1 a Disposable, and the rest a Throwable.
    */
   public final int kind;
   public final PendingOrdersViewModel model;

   public PendingOrdersRefresher(PendingOrdersViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final void accept(Object value) {
      int selected = this.kind;
      TabOrdersUiModel empty = null;
      // copy mask 27 changes only the loading flag
      switch (selected) {
         case 0:
            {
               PendingOrdersViewModel viewModel = this.model;
               // The reasons themselves are not used here.
               List reasons = (List) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.stateLiveData;
               TabOrdersUiModel current = state.d();
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, false, false, null, 27) : empty);
               return;
            }
         case 1:
            {
               PendingOrdersViewModel viewModel = this.model;
               Disposable event = (Disposable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.stateLiveData;
               TabOrdersUiModel current = state.d();
               // In 27, which is 11011 in binary, only bit 2 is clear, so just the loading flag is
               // set to true.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, true, false, null, 27) : empty);
               return;
            }
         case 2:
            {
               PendingOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               viewModel.onError("getCancelOrderReasons", error);
               return;
            }
         default:
            {
               PendingOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.stateLiveData;
               TabOrdersUiModel current = state.d();
               // Unlike kind 2, the error is not reported, and loading is only cleared.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, false, false, null, 27) : empty);
               return;
            }
      }

   }

   @Override
   public final void run() {
      PendingOrdersViewModel viewModel = this.model;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // Does not touch stateLiveData, so it leaves the loading flag as it is.
      com.bumptech.glide.f_2.N(viewModel.eventLiveData, new OrdersViewEvent.IsFetchingDataEvent());
   }
}
