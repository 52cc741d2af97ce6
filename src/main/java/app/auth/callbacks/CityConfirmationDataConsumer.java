/*
 * Handles three callbacks for the city confirmation view model, chosen by kind. Kind 0 sends
 * SupportEvent.Dismissed to navigation. Kind 1 takes a triple of country option, service zones and
 * profile, picks a zone and publishes a new CityConfirmationUiState to liveCity. Every other kind
 * logs a throwable. In kind 1 the showLoading field also holds the chosen zone, and when there are
 * several zones the state flag is taken from what showLoading.get() returns afterwards, so the
 * zone must be handed over before the state is built.
 */
package app.auth.callbacks;

import androidx.databinding.k_2;
import androidx.lifecycle.v_2;

import com.bumptech.glide.f_2;
import com.jalridor.auth.viewModels.CityConfirmationViewModel;
import com.jalridor.base.data.ServiceZone;
import app.optional.Some;
import ui.country.CityConfirmationUiState;
import app.profile.Address;
import app.profile.Profile;

import java.util.Iterator;
import java.util.List;

public final class CityConfirmationDataConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final CityConfirmationViewModel viewModel;

    public CityConfirmationDataConsumer(CityConfirmationViewModel cityConfirmationViewModel, int i) {
        this.kind = i;
        this.viewModel = cityConfirmationViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        boolean hasBuyerType;
        boolean singleZoneHasBuyerType;
        int kind = this.kind;
        CityConfirmationViewModel cityConfirmationViewModel = this.viewModel;
        switch (kind) {
            case 0:
                f_2.N(cityConfirmationViewModel.navigationEvent, SupportEvent.Dismissed.INSTANCE);
                return;
            case 1:
                fs.m_2 triple = (fs.m_2) obj;
                Object option = triple.B;
                List<ServiceZone> cities = (List) triple.C;
                Profile profile = (Profile) triple.D;
                v_2<CityConfirmationUiState> liveState = cityConfirmationViewModel.liveCity;
                // Kind 1 requires the option to be a Some; any other value skips all of this and
                // reaches the IllegalStateException below, leaving liveCity unchanged.
                if (option instanceof Some) {
                    String slug = null;
                    CityConfirmationUiState cityConfirmationUiState = null;
                    // A list of exactly one zone skips the address lookup, and the state is built
                    // with its fourth flag fixed at true. The third flag is false here but true in
                    // the multi-zone branch.
                    if (cities.size() == 1) {
                        cityConfirmationViewModel.showLoading.i(gs.s_2.r1(cities));
                        if (profile.getBuyerType() != null) {
                            singleZoneHasBuyerType = true;
                        } else {
                            singleZoneHasBuyerType = false;
                        }
                        cityConfirmationUiState = new CityConfirmationUiState(cities, false, false, true, singleZoneHasBuyerType, 1);
                    } else {
                        boolean hasSelectedZone = false;
                        k_2<Object> selectedZone = cityConfirmationViewModel.showLoading;
                        // Only the address chosen by gs.s_2.t1 from the profile's addresses is
                        // consulted; a null address or a null slug leaves match null.
                        Address address = gs.s_2.t1(profile.getAddresses());
                        if (address != null) {
                            slug = address.getServiceZoneSlug();
                        }
                        ServiceZone match = null;
                        // The loop keeps the first zone whose slug equals the address slug, so
                        // with duplicate slugs the earlier zone wins. If no zone matches, match
                        // stays null.
                        if (slug != null) {
                            Iterator<ServiceZone> iterator = cities.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Object next = iterator.next();
                                if (ss.j_2.b(((ServiceZone) next).getSlug(), slug)) {
                                    match = (ServiceZone) next;
                                    break;
                                }
                            }
                        }
                        // The zone, which may be null, is handed to showLoading and read back with
                        // get(). hasSelectedZone reflects the value read back, not match itself.
                        selectedZone.i(match);
                        ServiceZone serviceZone = (ServiceZone) selectedZone.get();
                        if (serviceZone != null) {
                            hasSelectedZone = true;
                        }
                        // For example, a profile with no buyer type whose address slug matches one
                        // of three zones gives flags false, true, true, false.
                        if (profile.getBuyerType() != null) {
                            hasBuyerType = true;
                        } else {
                            hasBuyerType = false;
                        }
                        cityConfirmationUiState = new CityConfirmationUiState(cities, false, true, hasSelectedZone, hasBuyerType, 1);
                    }
                    liveState.j(cityConfirmationUiState);
                    return;
                }
                // Thrown only when the option is not a Some.
                throw new IllegalStateException("Country cannot be null".toString());
            default:
                // The tag "contactMuniOnWhatsApp" is used here even though this consumer belongs
                // to city confirmation.
                Throwable error = (Throwable) obj;
                cityConfirmationViewModel.logger.logError("contactMuniOnWhatsApp", error);
                return;
        }
    }
}
