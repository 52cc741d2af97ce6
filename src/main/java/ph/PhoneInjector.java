package ph;

import com.jalridor.address.AddressLocationActivity;

/**
 * The activity component casts itself to this type to fill the address screen's fields.
 */
public interface PhoneInjector {
    void injectAddressLocation(AddressLocationActivity activity);
}
