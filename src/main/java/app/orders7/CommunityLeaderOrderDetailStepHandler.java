/*
 * Callbacks for the community leader order detail view model. apply maps one order to its list
 * rows through orderDetailMapper. accept reports a Throwable to onError under one of two labels,
 * chosen by kind. run passes a no-data event for errorState to f_2.N and then records a
 * delivered-order analytics event.
 */
package app.orders7;

import app.orders3.CommunityLeaderOrder;
import app.orders5.UiEvent;
import com.jalridor.orders.viewmodels.CommunityLeaderOrderDetailViewModel;
import hr.Action;
import hr.Consumer;
import hr.Function;
import orderevents.OrderEvent;
import ss.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class CommunityLeaderOrderDetailStepHandler implements Function, Consumer, Action {
   public final int kind;
   public final CommunityLeaderOrderDetailViewModel viewModel;

   public CommunityLeaderOrderDetailStepHandler(CommunityLeaderOrderDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object obj) {
      CommunityLeaderOrderDetailViewModel model = this.viewModel;
      CommunityLeaderOrder order = (CommunityLeaderOrder) obj;
      Intrinsics.g(model, "this$0");
      Intrinsics.f(order, "communityLeaderOrder");
      // The mapper's result is cast to List, so a result that is not a list would throw
      // ClassCastException.
      return (List) model.orderDetailMapper.transform(order);
   }

   @Override
   public final void accept(Object obj) throws IOException {
      // kind 1 labels the error as coming from the incentives-eligibility call. Every other kind,
      // including 0, is reported as a country-info failure.
      switch (kind) {
         case 1: {
            CommunityLeaderOrderDetailViewModel model = this.viewModel;
            Throwable it = (Throwable) obj;
            Intrinsics.g(model, "this$0");
            Intrinsics.f(it, "it");
            model.onError("getAppliesForLeadOrderIncentivesProperty", it);
            return;
         }
         default: {
            CommunityLeaderOrderDetailViewModel model = this.viewModel;
            Throwable it = (Throwable) obj;
            Intrinsics.g(model, "this$0");
            Intrinsics.f(it, "it");
            model.onError("Error getting country info", it);
            return;
         }
      }
   }

   @Override
   public final void run() {
      CommunityLeaderOrderDetailViewModel model = this.viewModel;
      Intrinsics.g(model, "this$0");
      // The no-data event is handed off before the delivered event is tracked.
      com.bumptech.glide.f_2.N(model.errorState, UiEvent.NoDataEvent.INSTANCE);
      model.analytics.track(OrderEvent.OrderClOrderDelivered.INSTANCE);
   }
}
