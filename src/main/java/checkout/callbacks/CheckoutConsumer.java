/*
 * Runs one of two checkout steps, chosen by classId. With classId 0 it takes an ErrorState: on no
 * errors it runs selectionUseCase, whose success goes to a new CheckoutConsumer with classId 1,
 * and on errors it emits the ErrorState. With classId 1 it takes a List. An empty list starts the
 * order submission, which combines payment methods, CheckoutSubmitMapper and cartUseCase, then
 * adds client info and handlers. A non-empty list may show a warning dialog instead, and both list
 * cases end by emitting NoConnectionState(false).
 */
package checkout.callbacks;

import com.jalridor.checkout.viewmodels.CheckoutViewModel;

import cart.Warning;

import checkoutflow.ClientInfoFunction;

import app.checkout2.CheckoutEvent;
import app.checkout2.CheckoutViewState;
import app.checkout2.FilledAddressInfo;

import er.q_2;

import fs.p_2;

import app.optional.Option;
import app.optional.Some;

import rr.l_2;
import rr.m_2;

import java.util.List;

// Two consumers share this class; classId selects which one runs
public final class CheckoutConsumer implements hr.d_2 {
   /**
    * 0 for the ErrorState step and 1 for the item list step; only the two constructors set it.
    */
   public final int classId;
   public final CheckoutViewModel viewModel;
   /**
    * The four contact fields hold different values depending on classId. With 1, the first pair is
    * the leader name and last name and the second pair is the client name and mobile; with 0, the
    * pairs are the other way round.
    */
   public final String firstContactName;
   public final String firstContactDetail;
   public final String secondContactName;
   public final String secondContactDetail;
   public final FilledAddressInfo filledAddressInfo;
   public final String firstSubmitValue;
   public final String secondSubmitValue;
   public final String thirdSubmitValue;

   /**
    * Chosen when FilledAddressInfo comes second, and sets classId 1. Both constructors take nine
    * arguments, so the position of FilledAddressInfo alone picks the overload. Example: new
    * CheckoutConsumer(model, address, "A", "B", "C", "D", ...) stores leader A/B in the first pair
    * and client C/D in the second.
    */
   public CheckoutConsumer(CheckoutViewModel viewModel, FilledAddressInfo filledAddressInfo, String leaderName, String leaderLastName, String clientName, String clientMobile, String firstSubmitValue, String secondSubmitValue, String thirdSubmitValue) {
      this.classId = 1;
      this.viewModel = viewModel;
      this.filledAddressInfo = filledAddressInfo;
      this.firstContactName = leaderName;
      this.firstContactDetail = leaderLastName;
      this.secondContactName = clientName;
      this.secondContactDetail = clientMobile;
      this.firstSubmitValue = firstSubmitValue;
      this.secondSubmitValue = secondSubmitValue;
      this.thirdSubmitValue = thirdSubmitValue;
   }

   /**
    * Chosen when a String comes second; it sets classId 0 and stores the client pair first and the
    * leader pair second.
    */
   public CheckoutConsumer(CheckoutViewModel viewModel, String clientName, String clientMobile, String leaderName, String leaderLastName, FilledAddressInfo filledAddressInfo, String firstSubmitValue, String secondSubmitValue, String thirdSubmitValue) {
      this.classId = 0;
      this.viewModel = viewModel;
      this.firstContactName = clientName;
      this.firstContactDetail = clientMobile;
      this.secondContactName = leaderName;
      this.secondContactDetail = leaderLastName;
      this.filledAddressInfo = filledAddressInfo;
      this.firstSubmitValue = firstSubmitValue;
      this.secondSubmitValue = secondSubmitValue;
      this.thirdSubmitValue = thirdSubmitValue;
   }

   @Override
   public final void accept(Object value) {
      if (this.classId != 0) {
         CheckoutViewModel model = this.viewModel;
         FilledAddressInfo addressInfo = this.filledAddressInfo;
         String leaderName = this.firstContactName;
         String leaderLastName = this.firstContactDetail;
         String clientName = this.secondContactName;
         String clientMobile = this.secondContactDetail;
         String submitValue1 = this.firstSubmitValue;
         String submitValue2 = this.secondSubmitValue;
         String submitValue3 = this.thirdSubmitValue;
         // The value is cast to a raw List; only an empty list starts the submission.
         List items = (List)value;
         if (items.isEmpty()) {
            fr.a_2 disposables = model.disposables;
            android.support.v4.media.b_2 paymentMethodSource = model.paymentMethodSource;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            q_2 paymentMethods = paymentMethodSource.n0(unit);
            CheckoutSubmitMapper submitMapper = new CheckoutSubmitMapper(model, addressInfo, leaderName, leaderLastName, submitValue1, submitValue2, submitValue3);
            // cartUseCase is called with Unit here, where AcceptedOrderConsumer calls
            // contactUseCase with an order number.
            q_2 combined = new m_2<>(paymentMethods, submitMapper).h(model.cartUseCase.n0(unit));
            // The client name and mobile reach the chain only through ClientInfoFunction; the
            // leader pair goes to the mapper.
            ClientInfoFunction clientInfo = new ClientInfoFunction(model, clientName, clientMobile, 5);
            l_2 withClient = new l_2<>(combined, clientInfo);
            CheckoutOrderHandler orderHandler = new CheckoutOrderHandler(model, 15);
            l_2 withOrder = new l_2<>(withClient, orderHandler);
            CheckoutFlowHandler flowHandler = new CheckoutFlowHandler(model, 13);
            rr.i_2 withFlow = new rr.i_2<>(withOrder, flowHandler);
            CheckoutActionHandler actionHandler = new CheckoutActionHandler(model, 12);
            q_2 subscribed = new l_2<>(withFlow, actionHandler).t(as.a_2.b);
            er.p_2 mainScheduler = dr.b_2.a();
            rr.p_2 observed = new rr.p_2<>(subscribed, mainScheduler);
            CheckoutOrderHandler startHandler = new CheckoutOrderHandler(model, 16);
            rr.h_2 withStart = new rr.h_2<>(observed, startHandler);
            CheckoutFlowHandler endHandler = new CheckoutFlowHandler(model, 14);
            q_2 pipeline = new rr.j_2<>(withStart, endHandler);
            CheckoutActionHandler successHandler = new CheckoutActionHandler(model, 13);
            CheckoutOrderHandler errorHandler = new CheckoutOrderHandler(model, 17);
            lr.g_2 observer = new lr.g_2<>(successHandler, errorHandler);
            pipeline.a(observer);
            disposables.b(observer);
         } else {
            // A result other than Some shows nothing; only Some carries a Warning whose title and
            // message are passed on for the dialog.
            Option<Warning> warning = model.itemsMapper.transform(items);
            if (warning instanceof Some) {
               Warning warningValue = (Warning)((Some)warning).value;
               com.bumptech.glide.f_2.N(model.mutableState, new CheckoutEvent.ShowWarningDialog(warningValue.title, warningValue.message));
            }
         }

         // Runs after either list case, including when submission was only started and when no
         // warning was shown.
         model.mutableEvents.j(new CheckoutViewState.NoConnectionState(false));
      } else {
         CheckoutViewModel model = this.viewModel;
         String clientName = this.firstContactName;
         String clientMobile = this.firstContactDetail;
         String leaderName = this.secondContactName;
         String leaderLastName = this.secondContactDetail;
         FilledAddressInfo addressInfo = this.filledAddressInfo;
         String submitValue1 = this.firstSubmitValue;
         String submitValue2 = this.secondSubmitValue;
         String submitValue3 = this.thirdSubmitValue;
         // In the classId 0 step the value is cast to ErrorState; anything else fails with
         // ClassCastException.
         CheckoutViewState.ErrorState errorState = (CheckoutViewState.ErrorState)value;
         if (!errorState.getHasAnyError()) {
            fr.a_2 disposables = model.disposables;
            // selectionUseCase is called with p_2.a and subscribed with as.a_2.b before the other
            // steps are chained.
            q_2 selection = model.selectionUseCase.n0(p_2.a).t(as.a_2.b);
            CheckoutFlowHandler flowHandler = new CheckoutFlowHandler(model, 11);
            l_2 withFlow = new l_2<>(selection, flowHandler);
            er.p_2 mainScheduler = dr.b_2.a();
            rr.p_2 observed = new rr.p_2<>(withFlow, mainScheduler);
            CheckoutActionHandler actionHandler = new CheckoutActionHandler(model, 10);
            rr.h_2 withStart = new rr.h_2<>(observed, actionHandler);
            CheckoutOrderHandler orderHandler = new CheckoutOrderHandler(model, 12);
            rr.j_2 withEnd = new rr.j_2<>(withStart, orderHandler);
            CheckoutFlowHandler finishHandler = new CheckoutFlowHandler(model, 12);
            q_2 pipeline = new rr.g_2<>(withEnd, finishHandler);
            // The arguments are reordered for the classId 1 constructor: the leader pair moves to
            // the first slots and the client pair to the second, so the next step reads them under
            // the right names.
            CheckoutConsumer next = new CheckoutConsumer(model, addressInfo, leaderName, leaderLastName, clientName, clientMobile, submitValue1, submitValue2, submitValue3);
            CheckoutOrderHandler errorHandler = new CheckoutOrderHandler(model, 13);
            // The next consumer is the success side, so the list step runs only when the selection
            // chain emits.
            lr.g_2 observer = new lr.g_2<>(next, errorHandler);
            pipeline.a(observer);
            disposables.b(observer);
         } else {
            model.mutableEvents.j(errorState);
         }

      }
   }
}
