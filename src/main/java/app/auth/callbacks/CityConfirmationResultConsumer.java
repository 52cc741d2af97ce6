/*
 * Handles three callbacks for the city confirmation view model, chosen by kind. Kind 0 records the
 * profile's buyer type name in the analytics session store. Kind 1 handles a failure to save the
 * city selection, and kind 2 or above handles a failure to load service zones. Both failure
 * branches replace liveCity with a copy of its current state and log the error, but they do these
 * two steps in opposite order.
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import app.session2.SessionStore;
import com.jalridor.auth.viewModels.CityConfirmationViewModel;
import ui.country.CityConfirmationUiState;
import app.profile.BuyerType;
import app.profile.Profile;

public final class CityConfirmationResultConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final CityConfirmationViewModel viewModel;

    public CityConfirmationResultConsumer(CityConfirmationViewModel cityConfirmationViewModel, int i) {
        this.kind = i;
        this.viewModel = cityConfirmationViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        String buyerTypeName;
        int kind = this.kind;
        CityConfirmationViewModel cityConfirmationViewModel = this.viewModel;
        // Starts null so the zones branch writes null back when liveCity has no value.
        CityConfirmationUiState cityConfirmationUiState = null;
        switch (kind) {
            case 0:
                Profile it = (Profile) obj;
                SessionStore sessionStore = cityConfirmationViewModel.analytics;
                // A profile without a buyer type passes null to setBuyerType.
                BuyerType buyerType = it.getBuyerType();
                if (buyerType != null) {
                    buyerTypeName = buyerType.name();
                } else {
                    buyerTypeName = null;
                }
                sessionStore.setBuyerType(buyerTypeName);
                return;
            case 1:
                Throwable saveError = (Throwable) obj;
                v_2<CityConfirmationUiState> liveState = cityConfirmationViewModel.liveCity;
                CityConfirmationUiState state = liveState.d();
                // The save-failure branch updates the state before logging; a missing state is
                // written back as null.
                liveState.j(state != null ? CityConfirmationUiState.copy$default(state, false, false, 59) : null);
                cityConfirmationViewModel.logger.logError("Error saving city selection", saveError);
                return;
            default:
                Throwable zonesError = (Throwable) obj;
                // The zones branch logs first and then replaces the state, using the same copy
                // arguments as the save-failure branch.
                cityConfirmationViewModel.logger.logError("Error on getServiceZones", zonesError);
                v_2<CityConfirmationUiState> zonesLiveState = cityConfirmationViewModel.liveCity;
                CityConfirmationUiState zonesState = zonesLiveState.d();
                if (zonesState != null) {
                    cityConfirmationUiState = CityConfirmationUiState.copy$default(zonesState, false, false, 59);
                }
                zonesLiveState.j(cityConfirmationUiState);
                return;
        }
    }
}
