/*
 * Turns a click on the add-address screen into a view-model update chosen by position. Position 1
 * gives mutableState a new AddressLocationUiModel(true). Positions 2 and 3 build an
 * AddressLocation.Confirmed from the view model's address, latitude and longitude, with true for 2
 * and false for 3, and pass it with mutableEvent to f_2.N. Any other position does nothing, and so
 * does a null viewModel on the binding.
 */
package addressui;

import android.view.View;

import com.jalridor.address.viewmodels.AddressLocationViewModel;

import java.util.Objects;

import addressbinding.AddAddressActivityBinding;
import addressbinding.AddAddressActivityBindingImpl;
import app.address.AddressLocation;
import app.address.AddressLocationUiModel;

public final class AddressLocationClickListener implements View.OnClickListener {
    public final ClickOwner owner;
    public final int position;
    @Override
    public final void onClick(View view) {
        ClickOwner owner = this.owner;
        int position = this.position;
        // The owner must be an AddAddressActivityBindingImpl, or the cast throws
        // ClassCastException; a null owner passes the cast and then fails requireNonNull instead.
        AddAddressActivityBinding binding = (AddAddressActivityBindingImpl) owner;
        Objects.requireNonNull(binding);
        if (position != 1) {
            if (position != 2) {
                if (position == 3) {
                    AddressLocationViewModel viewmodel = binding.viewModel;
                    if ((viewmodel == null ? 0 : 1) != 0) {
                        com.bumptech.glide.f_2.N(viewmodel.mutableEvent, new AddressLocation.Confirmed(viewmodel.address, false, viewmodel.latitude, viewmodel.longitude));
                    }
                }
            } else {
                AddressLocationViewModel viewmodel2 = binding.viewModel;
                if ((viewmodel2 == null ? 0 : 1) != 0) {
                    com.bumptech.glide.f_2.N(viewmodel2.mutableEvent, new AddressLocation.Confirmed(viewmodel2.address, true, viewmodel2.latitude, viewmodel2.longitude));
                }
            }
        } else {
            AddressLocationViewModel viewmodel3 = binding.viewModel;
            if ((viewmodel3 != null ? 1 : 0) != 0) {
                viewmodel3.mutableState.j(new AddressLocationUiModel(true));
            }
        }
    }
    public AddressLocationClickListener(ClickOwner clickOwner, int i) {
        this.owner = clickOwner;
        this.position = i;
    }

    public interface ClickOwner {
    }
}
