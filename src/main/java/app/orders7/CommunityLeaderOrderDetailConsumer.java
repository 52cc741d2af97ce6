/*
 * Consumer callbacks for CommunityLeaderOrderDetailViewModel, chosen by kind. Their labels name
 * fetching a community leader order's detail and marking it delivered.
 */
package app.orders7;

import app.orders5.CommunityLeaderOrderDetailUiModel;
import com.jalridor.orders.viewmodels.CommunityLeaderOrderDetailViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Kinds 0 and 2 post the same new loading model with no data, replacing the detail state instead
 * of copying it. Kind 1 and any kind above 2 report errors under different labels.
 */
public final class CommunityLeaderOrderDetailConsumer implements Consumer {
   /**
    * Kinds 0 and 2 expect a Disposable, and the others a Throwable. A value of the wrong type
    * fails with ClassCastException.
    */
   public final int kind;
   public final CommunityLeaderOrderDetailViewModel model;

   public CommunityLeaderOrderDetailConsumer(CommunityLeaderOrderDetailViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final void accept(Object value) throws IOException {
      switch (this.kind) {
         case 0:
            {
               CommunityLeaderOrderDetailViewModel viewModel = this.model;
               Disposable event = (Disposable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               // Because a fresh model is built rather than copied, this works even when
               // detailState held no model before.
               viewModel.detailState.j(new CommunityLeaderOrderDetailUiModel(null, true, null));
               return;
            }
         case 1:
            {
               CommunityLeaderOrderDetailViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               // The label passed with the error is the only thing separating this branch from the
               // default one.
               viewModel.onError("fetchCommunityLeaderOrderDetail", error);
               return;
            }
         case 2:
            {
               CommunityLeaderOrderDetailViewModel viewModel = this.model;
               Disposable event = (Disposable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               viewModel.detailState.j(new CommunityLeaderOrderDetailUiModel(null, true, null));
               return;
            }
         default:
            {
               CommunityLeaderOrderDetailViewModel viewModel = this.model;
               Throwable error = (Throwable) value;
               Intrinsics.checkNotNullParameter(viewModel, "this$0");
               Intrinsics.checkNotNullExpressionValue(error, "it");
               // Any kind other than 0, 1 or 2 lands here.
               viewModel.onError("setCommunityLeaderOrderAsDelivered", error);
               return;
            }
      }

   }
}
