package app.common;

import app.orders3.Translation;
import app.orders5.OrdersViewEvent;
import com.jalridor.orders.viewmodels.PendingOrdersViewModel;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Receives the reasons a pending order may be rejected for and posts them, with the order number,
 * as a ShowCancelOrderReasonsEvent. kind numbers the call site, as in the app.orders7 consumers;
 * every kind posts the event.
 */
public final class OrderNumberConsumer implements Consumer {
   public final int kind;
   public final PendingOrdersViewModel model;
   public final String orderNumber;

   public OrderNumberConsumer(PendingOrdersViewModel model, String orderNumber, int kind) {
      this.kind = kind;
      this.model = model;
      this.orderNumber = orderNumber;
   }

   @Override
   public final void accept(Object value) {
      PendingOrdersViewModel viewModel = this.model;
      List<Translation> reasons = (List<Translation>) value;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullExpressionValue(reasons, "reasons");
      com.bumptech.glide.f_2.N(viewModel.eventLiveData,
            new OrdersViewEvent.ShowCancelOrderReasonsEvent(this.orderNumber, reasons));
   }
}
