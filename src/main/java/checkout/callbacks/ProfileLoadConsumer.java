/*
 * Fills the checkout form when a Quadruple of profile, optional service zone, address form
 * response and fiscal identification arrives. An address is picked from the profile, and
 * LoadAddressInfo is posted first on mutableEvents. Then isGuestCheckout and deliveryAddressId are
 * set on the model and InitialData is emitted. The contact name and phone come from
 * overrideContact when it carries them, else from defaultContact, else from fixed fallbacks.
 */
package checkout.callbacks;

import com.jalridor.address.entities.data.AddressFormResponse;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;

import app.checkout2.CheckoutViewState;

import model.Client;

import app.model.checkout.FiscalIdTypes;
import app.model.checkout.FiscalIdentification;

import gs.s_2;
import gs.v_2;

import app.optional.Option;

import app.orders3.EndUserOrderDetail;

import app.profile.Address;
import app.profile.Geolocation;
import app.profile.Profile;

import app.util.tuples.Quadruple;

import java.util.List;
import java.util.Map;

public final class ProfileLoadConsumer implements hr.d_2 {
   public final CheckoutViewModel viewModel;
   public final EndUserOrderDetail overrideContact;
   public final Client defaultContact;
   public final boolean fromSavedAddress;

   public ProfileLoadConsumer(CheckoutViewModel viewModel, EndUserOrderDetail overrideContact, Client defaultContact, boolean fromSavedAddress) {
      this.viewModel = viewModel;
      this.overrideContact = overrideContact;
      this.defaultContact = defaultContact;
      this.fromSavedAddress = fromSavedAddress;
   }

   @Override
   public final void accept(Object value) {
      CheckoutViewModel model = this.viewModel;
      EndUserOrderDetail orderDetail = this.overrideContact;
      Client client = this.defaultContact;
      boolean savedAddress = this.fromSavedAddress;
      // The value is cast to Quadruple and each part to its type, so parts in a different order
      // fail with ClassCastException.
      Quadruple results = (Quadruple)value;
      Profile profile = (Profile)results.getFirst();
      Option zoneOption = (Option)results.getSecond();
      AddressFormResponse addressFormResponse = (AddressFormResponse)results.getThird();
      FiscalIdentification fiscalIdentification = (FiscalIdentification)results.getFourth();
      // zone may be null after unwrap; it is checked before its name is read below.
      ServiceZone zone = (ServiceZone)zoneOption.unwrap();
      List<Address> addresses = profile.getAddresses();
      Address address;
      // When addresses exist, t1 is tried first, and r1 is tried on the same list only if t1 gives
      // null. An empty list skips both and uses an Address built on Geolocation(0.0, 0.0, false).
      if (!addresses.isEmpty()) {
         address = s_2.t1(addresses);
         if (address == null) {
            address = s_2.r1(addresses);
         }
      } else {
         Geolocation geolocation = new Geolocation(0.0D, 0.0D, false);
         address = new Address(geolocation);
      }

      Map<String, String> data = address.getData();
      // A null data map is replaced by v_2.B, so LoadAddressInfo never gets null data.
      Map addressData = data == null ? v_2.B : data;
      boolean confirmed = address.getGeolocation().getConfirmed();
      model.mutableEvents.postValue(new CheckoutViewState.LoadAddressInfo(addressFormResponse, addressData, confirmed));
      model.isGuestCheckout = profile.getAppliesForBonusOnSales();
      // validPhone is false whenever an override contact exists, whatever the client. Otherwise
      // the client's source decides through isValidPhoneSource, and with neither an override nor a
      // client it is true.
      boolean validPhone = orderDetail != null ? false : client != null ? model.isValidPhoneSource.transform(client.getSource()).booleanValue() : true;
      String countryCode;
      // A missing client or a missing country code gives an empty string, and that string is what
      // deliveryAddressId receives.
      if (client == null || (countryCode = client.getMobileCountryCode()) == null) {
         countryCode = "";
      }

      model.deliveryAddressId = countryCode;
      androidx.lifecycle.v_2<CheckoutViewState> events = model.mutableEvents;
      String name;
      // Name example: an override with clientName set gives that name. An override with a null
      // clientName, or no override, falls back to client.getName(), and with no client the name is
      // an empty string.
      if (orderDetail == null || (name = orderDetail.clientName) == null) {
         if (client != null) {
            name = client.getName();
         } else {
            name = "";
         }
      }

      String zoneName = null;
      String phone;
      // The phone follows the same order as the name, but with no client it stays null rather than
      // becoming empty.
      if (orderDetail == null || (phone = orderDetail.clientPhone) == null) {
         if (client != null) {
            phone = client.getMobile();
         } else {
            phone = null;
         }
      }

      String firstName = profile.getFirstName();
      String lastName = profile.getLastName();
      if (zone != null) {
         zoneName = zone.getName();
      }

      // A null zone or a null zone name both give an empty service zone name.
      String serviceZoneName = zoneName == null ? "" : zoneName;
      String email = profile.getEmail();
      String fiscalId = profile.getFiscalId();
      List<FiscalIdTypes> fiscalIdTypes = fiscalIdentification.getFiscalIdTypes();
      String fiscalIdType = profile.getFiscalIdType();
      // InitialData takes its values in this fixed order, and several of them are Strings, so
      // swapping two of them still compiles but sends the wrong data.
      events.j(new CheckoutViewState.InitialData(name, phone, validPhone, firstName, lastName, serviceZoneName, savedAddress, email, fiscalId, fiscalIdTypes, fiscalIdType));
   }
}
