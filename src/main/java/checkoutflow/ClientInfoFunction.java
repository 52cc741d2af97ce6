package checkoutflow;

import app.campaign.model.CartDeepLink;
import app.model.checkout.OrderModel;
import app.optional.Option;

import com.jalridor.base.data.CountryInfo;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;

import fs.p_2;

import io.reactivex.rxjava3.core.Single;

/**
 * Turns the cart deep link the order may come from into the order to create: the current cart's
 * hash, the client's name and mobile, and the client's mobile country code, which falls back to
 * the leader's country when the client has none.
 */
public final class ClientInfoFunction implements hr.g_2 {

    /** Kept as given; this function has a single behaviour. */
    public final int kind;
    public final CheckoutViewModel viewModel;
    public final String clientName;
    public final String clientMobile;

    public ClientInfoFunction(CheckoutViewModel viewModel, String clientName, String clientMobile, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.clientName = clientName;
        this.clientMobile = clientMobile;
    }

    @Override
    public final Object apply(Object obj) {
        Option<CartDeepLink> cartDeepLink = (Option<CartDeepLink>) obj;
        Single<String> cartHash = (Single<String>) viewModel.cartHashUseCase.n0(p_2.a);
        Single<Option<CountryInfo>> countryInfo = viewModel.countryInfoSource.execute(kotlin.Unit.INSTANCE).firstOrError();
        return Single.zip(cartHash, countryInfo, (hash, leaderCountry) -> {
            String countryCode = viewModel.deliveryAddressId;
            if (countryCode == null || countryCode.isEmpty()) {
                CountryInfo country = leaderCountry.unwrap();
                countryCode = country != null ? country.getMobileCountryCode() : "";
            }
            CartDeepLink link = cartDeepLink.unwrap();
            return new OrderModel(hash, clientName, clientMobile, countryCode,
                    link != null ? link.firebaseDeepLink : null);
        });
    }
}
