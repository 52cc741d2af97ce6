/*
 * A single object serves as both the completion Action and the error Consumer for a service zone
 * change on CitySelectionViewModel. On completion, run copies the CitySelectionUiModel with false
 * in the second slot and keeps every other field, and a null model stays null. On error, accept
 * only logs the Throwable and leaves the state as it was.
 */
package app.profile.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.profile.viewmodels.CitySelectionViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.ui.model2.CitySelectionUiModel;

public final class CitySelectionZoneChangeHandler implements Action, Consumer {
    public final CitySelectionViewModel viewModel;

    public CitySelectionZoneChangeHandler(CitySelectionViewModel citySelectionViewModel) {
        this.viewModel = citySelectionViewModel;
    }

    @Override
    public final void run() {
        v_2<CitySelectionUiModel> uiState = this.viewModel.mutableState;
        CitySelectionUiModel current = (CitySelectionUiModel) this.viewModel.state.d();
        uiState.j(current != null ? current.copy(current.serviceZones, false, current.isNetworkError, current.selectedServiceZone) : null);
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.logger.logError("Error on attemptToChangeServiceZone", (Throwable) obj);
    }
}
