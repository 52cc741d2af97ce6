/*
 * Index-selected callbacks for CitySelectionViewModel. Index 0 handles a load failure by copying
 * the CitySelectionUiModel with false in the second slot, keeping zones, isNetworkError and the
 * selected zone. Only after that copy does it pass the error to handleError under the
 * loadServiceZonesUseCase label. Index 1 performs the same copy without any error handling, and
 * any other index only logs a deleteCurrentCart error.
 */
package app.profile.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.profile.viewmodels.CitySelectionViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import app.ui.model2.CitySelectionUiModel;

public final class CitySelectionConsumer implements Consumer {
    public final int index;
    public final CitySelectionViewModel viewModel;

    public CitySelectionConsumer(CitySelectionViewModel citySelectionViewModel, int index) {
        this.index = index;
        this.viewModel = citySelectionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                Throwable error = (Throwable) obj;
                v_2<CitySelectionUiModel> uiState = this.viewModel.mutableState;
                CitySelectionUiModel current = uiState.d();
                // The state is written before handleError runs, so any state change made by
                // handleError lands after this copy.
                uiState.j(current != null ? current.copy(current.serviceZones, false, current.isNetworkError, current.selectedServiceZone) : null);
                this.viewModel.handleError("loadServiceZonesUseCase", error);
                return;
            }
            case 1: {
                v_2<CitySelectionUiModel> uiState = this.viewModel.mutableState;
                // Unlike index 0, this branch reads the model through the view model's state
                // rather than from mutableState.
                CitySelectionUiModel current = (CitySelectionUiModel) this.viewModel.state.d();
                uiState.j(current != null ? current.copy(current.serviceZones, false, current.isNetworkError, current.selectedServiceZone) : null);
                return;
            }
            default:
                this.viewModel.logger.logError("deleteCurrentCart", (Throwable) obj);
                return;
        }
    }
}
