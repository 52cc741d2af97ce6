/*
 * Index-selected callbacks for the city selection flow, all writing into CitySelectionViewModel.
 * Index 0 takes a Pair of a zone list and an Option of the chosen zone. It copies the
 * CitySelectionUiModel with that list, false in the second slot, the same isNetworkError and the
 * chosen zone, which is null when the Option is empty. It then passes the same zone to
 * singleEvent. Index 1 hands a Throwable to handleError under the saveSelectedServiceZone label,
 * and any other index copies the model with true in the second slot.
 */
package app.profile.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.base.data.ServiceZone;
import com.jalridor.profile.viewmodels.CitySelectionViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Pair;

import app.optional.Option;

import app.ui.model2.CitySelectionUiModel;

public final class CitySelectionActionConsumer implements Consumer {
    public final int index;
    public final CitySelectionViewModel viewModel;

    public CitySelectionActionConsumer(CitySelectionViewModel citySelectionViewModel, int index) {
        this.index = index;
        this.viewModel = citySelectionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Starts as null, so when index 0 finds no model it writes null back.
        CitySelectionUiModel updated = null;
        switch (this.index) {
            case 0: {
                // The pair holds the service zones and the optionally selected zone.
                Pair pair = (Pair) obj;
                v_2<CitySelectionUiModel> uiState = this.viewModel.mutableState;
                CitySelectionUiModel current = uiState.d();
                if (current != null) {
                    Object zones = pair.getFirst();
                    updated = current.copy((List) zones, false, current.isNetworkError,
                            (ServiceZone) ((Option) pair.getSecond()).orNull());
                }
                // The write happens even when no model existed, so the state becomes null in that
                // case.
                uiState.j(updated);
                // singleEvent receives the selected zone even when the model is null, and receives
                // null when the Option is empty.
                this.viewModel.singleEvent.i(((Option) pair.getSecond()).orNull());
                return;
            }
            case 1:
                this.viewModel.handleError("saveSelectedServiceZone", (Throwable) obj);
                return;
            default: {
                v_2<CitySelectionUiModel> uiState = this.viewModel.mutableState;
                CitySelectionUiModel current = (CitySelectionUiModel) this.viewModel.state.d();
                uiState.j(current != null ? current.copy(current.serviceZones, true, current.isNetworkError, current.selectedServiceZone) : updated);
                return;
            }
        }
    }
}
