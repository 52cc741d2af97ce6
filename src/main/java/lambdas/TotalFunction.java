package lambdas;

import app.checkout2.FilledAddressInfo;
import app.profile.Address;
import app.profile.Geolocation;
import app.profile.Profile;

import com.jalridor.checkout.viewmodels.CheckoutViewModel;

import geo.AddressInfo;

/**
 * Builds the address that checkout saves from the leader's profile and the filled address form.
 * The profile's best address gives the uuid and, unless the user confirmed a location on the map,
 * the location; the form gives the query and the fields.
 */
public final class TotalFunction implements hr.g_2 {

    /** Kept as given; this function has a single behaviour. */
    public final int kind;
    public final CheckoutViewModel viewModel;
    public final FilledAddressInfo filledAddressInfo;

    public TotalFunction(CheckoutViewModel viewModel, FilledAddressInfo filledAddressInfo, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.filledAddressInfo = filledAddressInfo;
    }

    @Override
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        Address address = viewModel.pickBestLocation(profile.getAddresses());
        Geolocation location = viewModel.verifiedLocation != null ? viewModel.verifiedLocation : address.getGeolocation();
        return new AddressInfo(address.getUuid(), filledAddressInfo.getAddressQuery(),
                filledAddressInfo.getAddressData(), location.confirmed, location.latitude,
                location.longitude);
    }
}
