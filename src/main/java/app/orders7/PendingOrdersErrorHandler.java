/*
 * Consumer callbacks for PendingOrdersViewModel, chosen by kind. Kind 0 clears the loading flag
 * after an error, and kind 2 sets it when a subscription starts. Kind 1 and kinds above 2 report
 * errors labelled onViewActive and onRejectReasonSelected.
 */
package app.orders7;

import app.orders5.TabOrdersUiModel;
import com.jalridor.orders.viewmodels.PendingOrdersViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PendingOrdersErrorHandler implements Consumer {
   /**
    * Chooses the branch: 2 expects a Disposable, and every other kind a Throwable.
    */
   public final int kind;
   public final PendingOrdersViewModel model;

   public PendingOrdersErrorHandler(PendingOrdersViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final void accept(Object value) {
      int selected = this.kind;
      // Passed to j in place of a copy when d returns null.
      TabOrdersUiModel empty = null;
      // copy mask 27 changes only the loading flag
      switch (selected) {
         case 0:
            {
               PendingOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.stateLiveData;
               TabOrdersUiModel current = state.d();
               // The error is not reported in this branch, and only loading is cleared under mask
               // 27.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, false, false, null, 27) : empty);
               return;
            }
         case 1:
            {
               PendingOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               viewModel.onError("onViewActive", error);
               return;
            }
         case 2:
            {
               PendingOrdersViewModel viewModel = this.model;
               Disposable event = (Disposable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               androidx.lifecycle.v_2<TabOrdersUiModel> state = viewModel.stateLiveData;
               TabOrdersUiModel current = state.d();
               // Called when a subscription starts, so loading becomes true before any result.
               state.j(current != null ? TabOrdersUiModel.copyWithDefaults(current, null, null, true, false, null, 27) : empty);
               return;
            }
         default:
            {
               PendingOrdersViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               // Any kind other than 0, 1 or 2 lands here.
               viewModel.onError("onRejectReasonSelected", error);
               return;
            }
      }

   }
}
