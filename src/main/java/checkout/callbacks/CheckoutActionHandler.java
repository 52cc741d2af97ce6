/*
 * Serves as a set of callbacks for CheckoutViewModel whose behavior is chosen by the branch index
 * passed to the constructor. accept(Object) handles the results and errors of checkout steps,
 * apply(Object) maps one value into the next step's call, and run() turns the loading state off.
 * Each case casts its argument to the type that step produces, so an instance must only be wired
 * where that type arrives. Results are formatted through the view model's formatPriceSource and
 * sessionStore and handed to its mutableEvents or mutableState. Errors go to its logger under a
 * step name.
 */
package checkout.callbacks;

import androidx.lifecycle.v_2;

import app.checkout2.CheckoutEvent;
import app.checkout2.CheckoutViewState;
import app.checkout2.OrderConfirmation;

import com.jalridor.android.R;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;

import app.contract.Transformer;

import er.q_2;

import app.livedata.SingleEvent;

import fs.p_2;

import java.util.List;
import java.util.Objects;

import geo.AddressInfo;

import app.orders3.EndUserOrderDetail;

import app.model.checkout.CheckoutInfo;

import functions.CheckoutFunctions;

import app.session2.SessionStore;

/**
 * Index-dispatched callback: one type covers many steps, and the branch fixed at construction
 * decides which case runs. Indexes belong to this class alone, so CheckoutActionHandler(…, 4) and
 * CheckoutFlowHandler(…, 4) mean unrelated steps.
 */
public final class CheckoutActionHandler implements hr.d_2, hr.a_2, hr.g_2 {

    /**
     * Chooses the case in accept and apply; it is final, so an instance keeps one role for its
     * whole life.
     */
    public final int branch;
    /**
     * Every case reads or writes state through this view model; the handler keeps none of its own.
     */
    public final CheckoutViewModel viewModel;

    /**
     * Indexes without a case here (such as 2, 8 or 12) fall to the default case, which casts obj
     * to an fs.i_2 pair.
     */
    @Override
    public final void accept(Object obj) {

        switch (branch) {
        case 0:
                CheckoutViewModel checkoutViewModel = this.viewModel;
                EndUserOrderDetail endUserOrderDetail = (EndUserOrderDetail) obj;
                // Records the loaded order's number as currentOrderReference before the client and
                // the totals are refreshed from the same detail.
                checkoutViewModel.currentOrderReference = endUserOrderDetail.orderNumber;
                // Passes the order detail with no Client and false. CheckoutOrderHandler case 7
                // makes the opposite call, with a null detail, a Client and 1.
                CheckoutViewModel.updateClient(checkoutViewModel, endUserOrderDetail, null, false, 2);
                v_2<CheckoutViewState> viewStates = checkoutViewModel.mutableEvents;
                String formattedPayment = checkoutViewModel.formatPriceSource.transform(endUserOrderDetail.clientPayment);
                // The discount is formatted first and then put into the checkout_discount string
                // resource, so only it carries label text; the other three values are bare
                // formatted prices.
                String formattedString = checkoutViewModel.sessionStore.getFormattedString(R.string.checkout_discount, checkoutViewModel.formatPriceSource.transform(endUserOrderDetail.discount));
                String formattedLeaderPayment = checkoutViewModel.formatPriceSource.transform(endUserOrderDetail.leaderPayment);
                String formattedEarnings = checkoutViewModel.formatPriceSource.transform(endUserOrderDetail.earnings);
                // The LoadCartInfo slots are client payment, discount text, leader payment and
                // earnings, in that order. CheckoutOrderHandler case 6 fills the same slots from
                // basket totals.
                viewStates.j(new CheckoutViewState.LoadCartInfo(formattedPayment, formattedString, formattedLeaderPayment, formattedEarnings));
                return;
        case 1:
                CheckoutViewModel checkoutViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                checkoutViewModel2.logger.logError("verifyInternetConnectivity", th);
                return;
        case 3:
                CheckoutViewModel checkoutViewModel4 = this.viewModel;
                String str = (String) obj;
                resources.AppResources sessionStore = checkoutViewModel4.sessionStore;
                // The incoming string is put into the whatsApp_url resource template, and the
                // resulting text travels in a ContactMuni event.
                String formattedString2 = sessionStore.getFormattedString(R.string.whatsApp_url, str);
                com.bumptech.glide.f_2.N(checkoutViewModel4.mutableState, new CheckoutEvent.ContactMuni(formattedString2));
                return;
        case 4:
                CheckoutViewModel checkoutViewModel5 = this.viewModel;
                List list = (List) obj;
                v_2<CheckoutViewState> viewStates2 = checkoutViewModel5.mutableEvents;
                // The list is wrapped as received. CheckoutFlowHandler case 0 wires this case to
                // the contacts result when isAvailableSource is true.
                viewStates2.j(new CheckoutViewState.LoadContactsDirectory(list));
                return;
        case 5:
                CheckoutViewModel checkoutViewModel6 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                checkoutViewModel6.logger.logError("onAddressFormChanged", th3);
                return;
        case 6:
                CheckoutViewModel checkoutViewModel7 = this.viewModel;
                // Turns loading on; run() in this class sends LoadingState(false) to turn it off.
                checkoutViewModel7.mutableEvents.j(new CheckoutViewState.LoadingState(true));
                return;
        case 7:
                CheckoutViewModel checkoutViewModel8 = this.viewModel;
                Throwable th4 = (Throwable) obj;
                v_2<SingleEvent<CheckoutEvent>> stateEvents = checkoutViewModel8.mutableState;
                String message = th4.getMessage();
                // A Throwable without a message yields an empty string, so ShowError is never
                // given null here.
                String errorMessage = message == null ? "" : message;
                // The error is shown first and only then logged under deleteOrder.
                com.bumptech.glide.f_2.N(stateEvents, new CheckoutEvent.ShowError(errorMessage));
                checkoutViewModel8.logger.logError("deleteOrder", th4);
                return;
        case 9:
                CheckoutViewModel checkoutViewModel10 = this.viewModel;
                OrderConfirmation orderConfirmation = (OrderConfirmation) obj;
                // Tracks the order under the final-user label before opening the confirmation; the
                // default case does the same with community-leader.
                checkoutViewModel10.trackOrderCreated(orderConfirmation, "final-user");
                v_2<SingleEvent<CheckoutEvent>> stateEvents2 = checkoutViewModel10.mutableState;
                boolean isGuestCheckout = checkoutViewModel10.isGuestCheckout;
                // isGuestCheckout is read when this result arrives, and that value is what
                // OpenOrderConfirmation carries.
                com.bumptech.glide.f_2.N(stateEvents2, new CheckoutEvent.OpenOrderConfirmation(orderConfirmation, isGuestCheckout));
                return;
        case 10:
                CheckoutViewModel checkoutViewModel11 = this.viewModel;
                checkoutViewModel11.mutableEvents.j(new CheckoutViewState.LoadingState(true));
                return;
        case 11:
                CheckoutViewModel checkoutViewModel12 = this.viewModel;
                Throwable th5 = (Throwable) obj;
                checkoutViewModel12.logger.logError("clearSelectedClient", th5);
                return;
        default:
                // Reached by every index without its own case. The C field of the incoming pair
                // must hold a value that statusMapper can turn into an OrderConfirmation.
                CheckoutViewModel checkoutViewModel13 = this.viewModel;
                fs.i_2 pair = (fs.i_2) obj;
                checkoutViewModel13.observeCart();
                fr.a_2 disposables = checkoutViewModel13.disposables;
                er.f_2 clearOrders = checkoutViewModel13.clearOrdersUseCase.m0(p_2.a).v(as.a_2.b);
                er.p_2 mainThread = dr.b_2.a();
                functions.Action onComplete = CheckoutFunctions.COMPLETE_ACTION;
                // CheckoutFlowHandler has no accept case for 15, so clear-orders failures reach
                // its default case and are logged under clearOrders.
                CheckoutFlowHandler onError = new CheckoutFlowHandler(checkoutViewModel13, 15);
                // Failures go to onError and completion goes to CheckoutFunctions.COMPLETE_ACTION.
                // The observer is built before subscribing so that the same object can be added to
                // disposables afterwards.
                lr.f_2 observer = new lr.f_2(onError, onComplete);
                Objects.requireNonNull(observer, "observer is null");
                // subscribes on the io scheduler and delivers the result on the main thread
                try {
                    clearOrders.e(new mr.i_2.a_2(observer, mainThread));
                } catch (NullPointerException e) {
                    // A NullPointerException is rethrown unchanged; any other Throwable is passed
                    // to android.support.v4.media.a_2.c, and whatever that returns is thrown.
                    throw e;
                } catch (Throwable e) {
                    throw android.support.v4.media.a_2.c(e, e,
                            "Actually not, but can't pass out an exception otherwise...", e);
                }
                // Registered with the view model's disposables, like every subscription these
                // handlers start.
                disposables.b(observer);
                Transformer orderConfirmationMapper = checkoutViewModel13.statusMapper;
                Object second = pair.C;
                // The confirmation is built from the pair's C value, not from the clear-orders
                // result. The code does not wait for clearing to complete before it tracks and
                // opens the confirmation.
                OrderConfirmation orderConfirmation2 = (OrderConfirmation) orderConfirmationMapper.transform(second);
                checkoutViewModel13.trackOrderCreated(orderConfirmation2, "community-leader");
                v_2<SingleEvent<CheckoutEvent>> stateEvents3 = checkoutViewModel13.mutableState;
                boolean isGuestCheckout2 = checkoutViewModel13.isGuestCheckout;
                com.bumptech.glide.f_2.N(stateEvents3, new CheckoutEvent.OpenOrderConfirmation(orderConfirmation2, isGuestCheckout2));
                return;
        }
    }

	/**
	 * Branches 8 and 12 have their own cases; every other index takes an AddressInfo and returns
	 * the save-address call.
	 */
	@Override
	public final Object apply(Object obj) {

        switch (branch) {
        case 8:
				CheckoutViewModel checkoutViewModel = this.viewModel;
				CheckoutInfo orderResponse = (CheckoutInfo) obj;
				Transformer<CheckoutInfo, OrderConfirmation> orderConfirmationMapper = checkoutViewModel.statusMapper;
				// Uses the same statusMapper as the default accept case, here applied to a
				// CheckoutInfo.
				return (OrderConfirmation) orderConfirmationMapper.transform(orderResponse);
        case 12:
				CheckoutViewModel checkoutViewModel2 = this.viewModel;
				fs.i_2 pair = (fs.i_2) obj;
				android.support.v4.media.b_2 deleteOrderUseCase = checkoutViewModel2.deleteOrderUseCase;
				kotlin.Unit unit = kotlin.Unit.INSTANCE;
				// deleteOrderUseCase and clearSelectedClientUseCase are both given Unit and are
				// joined with q_2.m(pair). The incoming pair is captured so that it can be the
				// value passed on.
				return deleteOrderUseCase.m0(unit).f(checkoutViewModel2.clearSelectedClientUseCase.m0(unit)).h(q_2.m(pair));
        default:
				CheckoutViewModel checkoutViewModel3 = this.viewModel;
				AddressInfo placeAddress = (AddressInfo) obj;
				android.support.v4.media.b_2 saveAddressUseCase = checkoutViewModel3.saveAddressUseCase;
				// The address passed in goes to saveAddressUseCase unchanged.
				return saveAddressUseCase.n0(placeAddress);
        }
	}

	/**
	 * Any int is accepted without a check, so an index with no case silently takes the default
	 * behavior of each method.
	 */
	public CheckoutActionHandler(CheckoutViewModel checkoutViewModel, int i) {
	    this.branch = i;
	    this.viewModel = checkoutViewModel;
	}

	/**
	 * Ignores branch: every instance turns loading off here, the counterpart of accept cases 6 and
	 * 10.
	 */
	@Override
	public final void run() {
		CheckoutViewModel checkoutViewModel = this.viewModel;
		checkoutViewModel.mutableEvents.j(new CheckoutViewState.LoadingState(false));
  }
}
