/*
 * Drives the start of checkout and several follow-up steps for CheckoutViewModel through
 * index-selected callbacks. Once connectivity is known, accept case 0 starts loading remote basket
 * totals, the contacts directory and the combined country and quote data. Each result goes to a
 * CheckoutOrderHandler or CheckoutActionHandler case, and failures go to logging cases of this
 * class, before NoConnectionState is reported. The default apply case returns either the shipping
 * warnings call or a result built from EmptyIoException, and accept case 12 turns that exception
 * into the no-connection state. run either turns loading off or confirms a deleted basket and
 * dismisses.
 */
package checkout.callbacks;

import app.analytics.Analytics;

import androidx.appcompat.widget.u0_2;

import cart.BasketProduct;
import cart.RemotePrices;

import checkoutanalytics.CheckoutAnalyticsEvent;

import app.checkout2.CheckoutEvent;
import app.checkout2.CheckoutViewState;

import com.jalridor.android.R;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;

import app.mapper.ResponseMapper;


import er.l_2;
import er.q_2;
import er.u_2;

import app.error.EmptyIoException;

import fs.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lr.k_2;

import app.mapping.MappingFunctions;

import app.orders3.PendingOrder;

import rr.o;

import tracking.AnalyticsEvent;

public final class CheckoutFlowHandler implements hr.d_2, hr.g_2, hr.a_2 {

    public final int branch;
    public final CheckoutViewModel viewModel;

    /**
     * Indexes without a case here (2, 6, 9, 11, 14, 15 and up) reach the default case, which logs
     * a clearOrders error. CheckoutActionHandler wires 15 this way.
     */
    @Override
    public final void accept(Object obj) {

        switch (branch) {
        case 0:
                CheckoutViewModel checkoutViewModel = this.viewModel;
                Boolean bool = (Boolean) obj;
                // The Boolean is unboxed here, so a null value would throw.
                if (bool) {
                        fr.a_2 disposables = checkoutViewModel.disposables;
                        app.contract.Mapper<kotlin.Unit, RemotePrices> basketTotalsSource = checkoutViewModel.basketTotalsSource;
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        l_2<RemotePrices> totals = basketTotalsSource.execute(unit);
                        er.p_2 io = as.a_2.b;
                        l_2 totalsOnMain = totals.x(io).v(dr.b_2.a());
                        // Totals go to CheckoutOrderHandler case 6, which formats them into
                        // LoadCartInfo. Failures go to case 4 of this class and are logged as
                        // getTotalsFromRemoteBasket.
                        CheckoutOrderHandler onTotals = new CheckoutOrderHandler(checkoutViewModel, 6);
                        CheckoutFlowHandler onTotalsError = new CheckoutFlowHandler(checkoutViewModel, 4);
                        k_2 totalsObserver = new k_2<>(onTotals, onTotalsError);
                        totalsOnMain.c(totalsObserver);
                        disposables.b(totalsObserver);
                        // isAvailableSource decides whether the contacts directory is fetched or a
                        // fixed list is sent instead.
                        if (checkoutViewModel.isAvailableSource.transform(unit).booleanValue()) {
                                fr.a_2 disposables2 = checkoutViewModel.disposables;
                                q_2 contacts = checkoutViewModel.contactsUseCase.n0(unit);
                                ResponseMapper toContacts = ResponseMapper.CONTACTS;
                                Objects.requireNonNull(contacts);
                                u_2 contactsOnIo = new o<>(contacts, toContacts).t(io);
                                er.p_2 mainThread = dr.b_2.a();
                                // Contacts go to CheckoutActionHandler case 4, which sends
                                // LoadContactsDirectory. Errors go to CheckoutOrderHandler case 4
                                // and are logged as searchContactName.
                                CheckoutActionHandler onContacts = new CheckoutActionHandler(checkoutViewModel, 4);
                                CheckoutOrderHandler onContactsError = new CheckoutOrderHandler(checkoutViewModel, 4);
                                lr.g_2 contactsObserver = new lr.g_2<>(onContacts, onContactsError);
                                Objects.requireNonNull(contactsObserver, "observer is null");
                                // delivers the contacts on the main thread
                                try {
                                        contactsOnIo.a(new rr.p_2.a_2<>(contactsObserver, mainThread));
                                } catch (NullPointerException e) {
                                        // A NullPointerException is rethrown as is; other failures
                                        // are passed to u0_2.s with a subscribeActual failed
                                        // message, and its result is thrown.
                                        throw e;
                                } catch (Throwable e) {
                                        throw u0_2.s(e, "subscribeActual failed", e);
                                }
                                disposables2.b(contactsObserver);
                        } else {
                                // Sends gs.u_2.B, cast to a List, as the directory.
                                checkoutViewModel.mutableEvents.j(new CheckoutViewState.LoadContactsDirectory((java.util.List) gs.u_2.B));
                        }
                        fr.a_2 disposables3 = checkoutViewModel.disposables;
                        // countrySourceList and quoteSource are combined through
                        // MappingFunctions.zonePair. CheckoutOrderHandler case 7 receives the
                        // result as a pair of Options, and case 5 of this class logs failures as
                        // initClientLeaderProfile.
                        l_2 clientsOnMain = l_2.h(checkoutViewModel.countrySourceList.execute(unit), checkoutViewModel.quoteSource.execute(unit), MappingFunctions.zonePair).x(io).v(dr.b_2.a());
                        CheckoutOrderHandler onClients = new CheckoutOrderHandler(checkoutViewModel, 7);
                        CheckoutFlowHandler onClientsError = new CheckoutFlowHandler(checkoutViewModel, 5);
                        k_2 clientsObserver = new k_2<>(onClients, onClientsError);
                        clientsOnMain.c(clientsObserver);
                        disposables3.b(clientsObserver);
                } else {
                        // The offline path only tracks NoConnection under checkout; nothing is
                        // loaded.
                        checkoutViewModel.analytics.track(new AnalyticsEvent.NoConnection("checkout"));
                }
                // Sent on both paths with the flag inverted: a connected value of true gives
                // NoConnectionState(false).
                checkoutViewModel.mutableEvents.j(new CheckoutViewState.NoConnectionState(!bool));
        return;
        case 1:
                CheckoutViewModel checkoutViewModel2 = this.viewModel;
                checkoutViewModel2.mutableEvents.j(new CheckoutViewState.LoadingState(true));
        return;
        case 3:
                CheckoutViewModel checkoutViewModel4 = this.viewModel;
                Boolean bool2 = (Boolean) obj;
                if (bool2) {
                        checkoutViewModel4.mutableEvents.j(CheckoutViewState.Done.INSTANCE);
                } else {
                        checkoutViewModel4.mutableEvents.j(CheckoutViewState.Empty.INSTANCE);
                }
        return;
        case 4:
                CheckoutViewModel checkoutViewModel5 = this.viewModel;
                Throwable th = (Throwable) obj;
                checkoutViewModel5.logger.logError("getTotalsFromRemoteBasket", th);
        return;
        case 5:
				CheckoutViewModel checkoutViewModel10 = this.viewModel;
				Throwable th4 = (Throwable) obj;
				checkoutViewModel10.logger.logError("initClientLeaderProfile", th4);
        return;
        case 7:
                CheckoutViewModel checkoutViewModel9 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                checkoutViewModel9.logger.logError("attemptToUpdateAcceptedOrder", th3);
        return;
        case 8:
				CheckoutViewModel checkoutViewModel11 = this.viewModel;
				Throwable th5 = (Throwable) obj;
				checkoutViewModel11.logger.logError("initAddress", th5);
        return;
        case 10:
                CheckoutViewModel checkoutViewModel12 = this.viewModel;
                Throwable th7 = (Throwable) obj;
                // Only turns loading off; this error is not logged.
                checkoutViewModel12.mutableEvents.j(new CheckoutViewState.LoadingState(false));
        return;
        case 12:
				CheckoutViewModel checkoutViewModel6 = this.viewModel;
				Throwable th2 = (Throwable) obj;
				// Only EmptyIoException switches to the no-connection state; the default apply
				// case supplies it on the offline path. Any other error is ignored here.
				if (th2 instanceof EmptyIoException) {
                    checkoutViewModel6.mutableEvents.j(new CheckoutViewState.NoConnectionState(true));
                }
        return;
        case 13:
				CheckoutViewModel checkoutViewModel7 = this.viewModel;
				fs.i_2 pair = (fs.i_2) obj;
				// The outer pair's B is itself a pair of the product list and the basket totals;
				// the outer C is not read.
				Object first = pair.B;
				fs.i_2 productsAndTotals = (fs.i_2) first;
				Iterable iterable = (List) productsAndTotals.B;
				RemotePrices basketTotals = (RemotePrices) productsAndTotals.C;
				Analytics tracker = checkoutViewModel7.analytics;
				ArrayList productIds = new ArrayList<>(gs.o.c1(iterable, 10));
				for (BasketProduct basketProduct : (Iterable<BasketProduct>) iterable) {
                    productIds.add(basketProduct.getUuid());
                }
				// Only the client payment is reported as the total. For example, products A and B
				// with a client payment of 120.0 give CartLoaded([A's uuid, B's uuid], 120.0).
				double total = basketTotals.getClientPayment();
				tracker.track(new CheckoutAnalyticsEvent.CartLoaded(productIds, total));
        return;
        default:
                CheckoutViewModel checkoutViewModel13 = this.viewModel;
                Throwable th6 = (Throwable) obj;
                checkoutViewModel13.logger.logError("clearOrders", th6);
        return;
        }
    }

	/**
	 * Branches 2 and 9 each pass a single value on; every other index builds the shipping warnings
	 * request.
	 */
	@Override
	public final Object apply(Object obj) {

        switch (branch) {
            case 2:
                    CheckoutViewModel checkoutViewModel = this.viewModel;
                    String s = (String) obj;
                    android.support.v4.media.b_2 walletUseCase = checkoutViewModel.walletUseCase;
                    return walletUseCase.m0(s);
            case 9:
                    CheckoutViewModel checkoutViewModel2 = this.viewModel;
                    PendingOrder pendingOrder = (PendingOrder) obj;
                    // Only the order number of the PendingOrder is used.
                    return checkoutViewModel2.promoUseCase.n0(pendingOrder.orderNumber);
            default:
                    CheckoutViewModel checkoutViewModel3 = this.viewModel;
                    Boolean isConnected = (Boolean) obj;
                    q_2 result;
                    if (isConnected) {
                            android.support.v4.media.b_2 shippingUseCase = checkoutViewModel3.shippingUseCase;
                            p_2 unit = p_2.a;
                            // shippingUseCase and methodsSource are both given p_2.a and combined
                            // with h. The result is mapped by CheckoutOrderHandler case 14, which
                            // turns RemoteWarning lists into BasketWarning lists through
                            // linesMapper.
                            q_2 warnings = shippingUseCase.m0(unit).h(checkoutViewModel3.methodsSource.n0(unit));
                            CheckoutOrderHandler warningsMapper = new CheckoutOrderHandler(checkoutViewModel3, 14);
                            result = new o<>(warnings, warningsMapper);
                    } else {
                            checkoutViewModel3.analytics.track(new AnalyticsEvent.NoConnection("checkout"));
                            // Offline, the result is built from EmptyIoException.INSTANCE through
                            // q_2.i instead of throwing, and accept case 12 recognises that
                            // exception type.
                            result = q_2.i(EmptyIoException.INSTANCE);
                    }
                    return result;
            }
    }

	public CheckoutFlowHandler(CheckoutViewModel checkoutViewModel, int i) {
	    this.branch = i;
	    this.viewModel = checkoutViewModel;
	}

	/**
	 * Case 6 calls observeCart and then sends ConfirmBasketDeleted with the
	 * checkout_client_order_deleted text, followed by Dismiss. Every other index only turns
	 * loading off.
	 */
	@Override
	public final void run() {
        switch (branch) {
        case 6:
				CheckoutViewModel checkoutViewModel = this.viewModel;
				checkoutViewModel.observeCart();
        com.bumptech.glide.f_2.N(checkoutViewModel.mutableState,
                new CheckoutEvent.ConfirmBasketDeleted(checkoutViewModel.sessionStore.getString(R.string.checkout_client_order_deleted)));
        // Sent after the confirmation event, so mutableState receives the two events in that
        // order.
        com.bumptech.glide.f_2.N(checkoutViewModel.mutableState, CheckoutEvent.Dismiss.INSTANCE);
        return;
        default:
				CheckoutViewModel checkoutViewModel2 = this.viewModel;
				checkoutViewModel2.mutableEvents.j(new CheckoutViewState.LoadingState(false));
        return;
        }
  }
}
