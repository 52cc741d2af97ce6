/*
 * Reacts to a CheckoutViewState.ErrorState for an accepted order. With no errors it builds a
 * chain: the payment method source is called with Unit and combined through CheckoutSubmitMapper,
 * contactUseCase is then called with the accepted order number, and flow, action and order
 * handlers follow. The chain is subscribed with as.a_2.b, passed to the scheduler from dr.b_2.a(),
 * and observed by an lr.g_2 that has a success handler and an error handler. With errors, the
 * ErrorState goes straight to mutableEvents and no chain is built.
 */
package checkout.callbacks;

import com.jalridor.checkout.viewmodels.CheckoutViewModel;

import app.checkout2.CheckoutViewState;
import app.checkout2.FilledAddressInfo;

import er.q_2;

import fs.p_2;

import rr.l_2;
import rr.m_2;

public final class AcceptedOrderConsumer implements hr.d_2 {
   public final CheckoutViewModel viewModel;
   public final String leaderName;
   public final String leaderLastName;
   public final String acceptedOrderNumber;
   public final FilledAddressInfo filledAddressInfo;
   public final String firstSubmitValue;
   public final String secondSubmitValue;
   public final String thirdSubmitValue;

   public AcceptedOrderConsumer(CheckoutViewModel viewModel, String leaderName, String leaderLastName, String acceptedOrderNumber, FilledAddressInfo filledAddressInfo, String firstSubmitValue, String secondSubmitValue, String thirdSubmitValue) {
      this.viewModel = viewModel;
      this.leaderName = leaderName;
      this.leaderLastName = leaderLastName;
      this.acceptedOrderNumber = acceptedOrderNumber;
      this.filledAddressInfo = filledAddressInfo;
      this.firstSubmitValue = firstSubmitValue;
      this.secondSubmitValue = secondSubmitValue;
      this.thirdSubmitValue = thirdSubmitValue;
   }

   @Override
   public final void accept(Object value) {
      CheckoutViewModel model = this.viewModel;
      String leader = this.leaderName;
      String leaderSurname = this.leaderLastName;
      String orderNumber = this.acceptedOrderNumber;
      FilledAddressInfo addressInfo = this.filledAddressInfo;
      String submitValue1 = this.firstSubmitValue;
      String submitValue2 = this.secondSubmitValue;
      String submitValue3 = this.thirdSubmitValue;
      CheckoutViewState.ErrorState errorState = (CheckoutViewState.ErrorState)value;
      if (!errorState.getHasAnyError()) {
         fr.a_2 disposables = model.disposables;
         q_2 paymentMethods = model.paymentMethodSource.n0(kotlin.Unit.INSTANCE);
         // The mapper captures the address, the leader name and last name, and the three submit
         // values exactly as they were passed to the constructor.
         CheckoutSubmitMapper submitMapper = new CheckoutSubmitMapper(model, addressInfo, leader, leaderSurname, submitValue1, submitValue2, submitValue3);
         // contactUseCase receives the accepted order number, and its result is chained after the
         // payment methods and the mapper.
         q_2 combined = new m_2<>(paymentMethods, submitMapper).h(model.contactUseCase.n0(orderNumber));
         CheckoutFlowHandler flowHandler = new CheckoutFlowHandler(model, 9);
         l_2 withFlow = new l_2<>(combined, flowHandler);
         CheckoutActionHandler actionHandler = new CheckoutActionHandler(model, 8);
         q_2 subscribed = new rr.o<>(withFlow, actionHandler).t(as.a_2.b);
         er.p_2 mainScheduler = dr.b_2.a();
         rr.p_2 observed = new rr.p_2<>(subscribed, mainScheduler);
         CheckoutOrderHandler startHandler = new CheckoutOrderHandler(model, 10);
         rr.h_2 withStart = new rr.h_2<>(observed, startHandler);
         CheckoutFlowHandler finishHandler = new CheckoutFlowHandler(model, 10);
         q_2 pipeline = new rr.g_2<>(withStart, finishHandler);
         CheckoutActionHandler successHandler = new CheckoutActionHandler(model, 9);
         CheckoutOrderHandler errorHandler = new CheckoutOrderHandler(model, 11);
         lr.g_2 observer = new lr.g_2<>(successHandler, errorHandler);
         // After subscribing, the observer is handed to model.disposables alongside the model's
         // other work.
         pipeline.a(observer);
         disposables.b(observer);
      } else {
         // No request starts in this branch; the same ErrorState object is emitted for the view.
         model.mutableEvents.j(errorState);
      }

   }
}
