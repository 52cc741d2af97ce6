/*
 * Supplies more index-selected callbacks for CheckoutViewModel. accept formats basket totals,
 * applies client data, opens the address screen and reports errors. apply maps warnings or builds
 * the create-order request, and run turns loading off. Many cases just log a Throwable under the
 * name of the step that failed; case 11 and the default case also show its message through a
 * ShowError event. CheckoutFlowHandler points results here: case 6 for totals, 7 for client data,
 * 4 for contact errors and 14 for warnings.
 */
package checkout.callbacks;

import cart.BasketProduct;
import cart.RemotePrices;
import cart.BasketWarning;
import cart.RemoteWarning;

import app.checkout2.CheckoutEvent;
import app.checkout2.CheckoutViewState;

import model.Client;

import com.jalridor.android.R;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;

import app.contract.Mapper;
import app.contract.Transformer;

import er.l_2;
import er.q_2;

import fs.p_2;

import java.util.List;

import app.profile.Geolocation;

import app.mapping.MappingFunctions;

import app.optional.Option;
import app.optional.Some;

import app.model.checkout.OrderModel;

import app.profile.Address;
import app.profile.Profile;

import qr.g0_2;
import qr.k0_2;

import reactive.RxLambdas;

public final class CheckoutOrderHandler implements hr.d_2, hr.a_2, hr.g_2 {

    public final int branch;
    public final CheckoutViewModel viewModel;

    @Override
    public final void accept(Object obj) {

        // Indexes without a case here (8, 12, 14, 15 and 17 up) reach the default case, which
        // shows the error and logs it under createOrder.
        switch (branch) {
        case 0:
                CheckoutViewModel checkoutViewModel = this.viewModel;
                Throwable th = (Throwable) obj;
                checkoutViewModel.logger.logError("onAcceptedOrderViewActive", th);
        return;
        case 1:
                CheckoutViewModel checkoutViewModel2 = this.viewModel;
                fs.i_2 pair = (fs.i_2) obj;
                Profile profile = (Profile) pair.B;
                Geolocation coordinates = (Geolocation) pair.C;
                // pickBestLocation chooses among the profile's addresses, but latitude and
                // longitude come from the pair's coordinates, not from the chosen address.
                Address pickBestLocation = checkoutViewModel2.pickBestLocation(profile.getAddresses());
                com.bumptech.glide.f_2.N(checkoutViewModel2.mutableState, new CheckoutEvent.OpenAddress(pickBestLocation.getAddress(), coordinates.getLatitude(), coordinates.getLongitude()));
        return;
        case 2:
                CheckoutViewModel checkoutViewModel3 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                checkoutViewModel3.logger.logError("contactAcmeOnWhatsApp", th2);
        return;
        case 3:
                CheckoutViewModel checkoutViewModel4 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                checkoutViewModel4.logger.logError("saveAddress", th3);
        return;
        case 4:
                CheckoutViewModel checkoutViewModel5 = this.viewModel;
                Throwable th4 = (Throwable) obj;
                checkoutViewModel5.logger.logError("searchContactName", th4);
        return;
        case 5:
				CheckoutViewModel checkoutViewModel6 = this.viewModel;
				Throwable th5 = (Throwable) obj;
				checkoutViewModel6.logger.logError("initializeView", th5);
        return;
        case 6:
				CheckoutViewModel checkoutViewModel7 = this.viewModel;
				RemotePrices basketTotals = (RemotePrices) obj;
				String formattedTotal = checkoutViewModel7.formatPriceSource.transform(basketTotals.getClientPayment());
				// Same layout as CheckoutActionHandler case 0: only the discount is wrapped in
				// checkout_discount, and lead payment and earnings fill the third and fourth
				// slots.
				String formattedString = checkoutViewModel7.sessionStore.getFormattedString(R.string.checkout_discount, checkoutViewModel7.formatPriceSource.transform(basketTotals.getDiscount()));
				String formattedUponDelivery = checkoutViewModel7.formatPriceSource.transform(basketTotals.getLeadPayment());
				String formattedProfit = checkoutViewModel7.formatPriceSource.transform(basketTotals.getEarnings());
				checkoutViewModel7.mutableEvents.j(new CheckoutViewState.LoadCartInfo(formattedTotal, formattedString, formattedUponDelivery, formattedProfit));
        return;
        case 7:
                CheckoutViewModel checkoutViewModel8 = this.viewModel;
                fs.i_2 pair2 = (fs.i_2) obj;
                Option option = (Option) pair2.B;
                Option option2 = (Option) pair2.C;
                // option.unwrap() supplies the Client, while option2 counts only by being a Some,
                // not by its content. The null detail and 1 mirror the call in
                // CheckoutActionHandler case 0.
                CheckoutViewModel.updateClient(checkoutViewModel8, null, (Client) option.unwrap(), option2 instanceof Some, 1);
        return;
        case 9:
                CheckoutViewModel checkoutViewModel10 = this.viewModel;
                Throwable th6 = (Throwable) obj;
                checkoutViewModel10.logger.logError("attemptToUpdateAcceptedOrder", th6);
        return;
        case 10:
                CheckoutViewModel checkoutViewModel11 = this.viewModel;
                checkoutViewModel11.mutableEvents.j(new CheckoutViewState.LoadingState(true));
        return;
        case 11:
                CheckoutViewModel checkoutViewModel12 = this.viewModel;
                Throwable th7 = (Throwable) obj;
                String message = th7.getMessage();
                // An error without a message shows an empty string.
                com.bumptech.glide.f_2.N(checkoutViewModel12.mutableState, new CheckoutEvent.ShowError(message != null ? message : ""));
                checkoutViewModel12.logger.logError("updateAcceptedOrder", th7);
        return;
        case 13:
                CheckoutViewModel checkoutViewModel13 = this.viewModel;
                Throwable th8 = (Throwable) obj;
                checkoutViewModel13.logger.logError("attemptToCreateOrder", th8);
        return;
        case 16:
				CheckoutViewModel checkoutViewModel15 = this.viewModel;
				checkoutViewModel15.mutableEvents.j(new CheckoutViewState.LoadingState(true));
        return;
        default:
				CheckoutViewModel checkoutViewModel16 = this.viewModel;
				Throwable th9 = (Throwable) obj;
				String message2 = th9.getMessage();
				com.bumptech.glide.f_2.N(checkoutViewModel16.mutableState, new CheckoutEvent.ShowError(message2 != null ? message2 : ""));
				checkoutViewModel16.logger.logError("createOrder", th9);
        return;
        }
    }

	/**
	 * Branch 14 maps warnings; every other index builds the create-order request from an
	 * OrderModel.
	 */
	@Override
	public final Object apply(Object obj) {

        switch (branch) {
        case 14:
				CheckoutViewModel checkoutViewModel = this.viewModel;
				List list = (List) obj;
				Transformer<List<RemoteWarning>, List<BasketWarning>> mapper = checkoutViewModel.linesMapper;
				// linesMapper converts the RemoteWarning list into a BasketWarning list.
				return (List<BasketWarning>) mapper.transform(list);
        default:
				CheckoutViewModel checkoutViewModel2 = this.viewModel;
				OrderModel orderModel = (OrderModel) obj;
				Mapper<kotlin.Unit, List<BasketProduct>> productSource = checkoutViewModel2.basketProductsSource;
				kotlin.Unit unit = kotlin.Unit.INSTANCE;
				// Basket products and basket totals are combined by RxLambdas.TO_PAIR into one
				// pair.
				l_2 zipped = l_2.z(productSource.execute(unit), checkoutViewModel2.basketTotalsSource.execute(unit), RxLambdas.TO_PAIR);
				er.p_2 io = as.a_2.b;
				// Both x and v get the io scheduler here, while the other chains in these handlers
				// pass dr.b_2.a() to v.
				l_2 scheduled = zipped.x(io).v(io);
				k0_2 observable = new k0_2<>(scheduled);
				g0_2 single = new g0_2<>(observable);
				android.support.v4.media.b_2 orderUseCase = checkoutViewModel2.orderUseCase;
				// q_2.w joins the wrapped products-and-totals value with the orderUseCase result
				// for this OrderModel through MappingFunctions.pairOfPairs.
				return q_2.w(single, orderUseCase.n0(orderModel), MappingFunctions.pairOfPairs);
        }
    }

	public CheckoutOrderHandler(CheckoutViewModel checkoutViewModel, int i) {
	    this.branch = i;
	    this.viewModel = checkoutViewModel;
	}

	/**
	 * Both cases send LoadingState(false), so the branch does not change the outcome.
	 */
	@Override
	public final void run() {
        switch (branch) {
        case 8:
				CheckoutViewModel checkoutViewModel = this.viewModel;
				checkoutViewModel.mutableEvents.j(new CheckoutViewState.LoadingState(false));
        return;
        default:
				CheckoutViewModel checkoutViewModel2 = this.viewModel;
				checkoutViewModel2.mutableEvents.j(new CheckoutViewState.LoadingState(false));
        return;
        }
  }
}
