package app.profile.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.profile.viewmodels.AggregatedSalesHistoryViewModel;

import app.error.EmptyIoException;

import io.reactivex.rxjava3.functions.Consumer;

import app.ui.model2.AggregatedSalesHistoryUiModel;
import app.ui.model2.UiEvent;

/**
 * One consumer serves two callbacks, chosen by index: 0 marks the start of a load, and any other
 * index handles a Throwable. A null UI state stays null.
 */
public final class AggregatedSalesHistoryConsumer implements Consumer {
    public final int index;
    public final AggregatedSalesHistoryViewModel viewModel;

    public AggregatedSalesHistoryConsumer(AggregatedSalesHistoryViewModel aggregatedSalesHistoryViewModel, int index) {
        this.index = index;
        this.viewModel = aggregatedSalesHistoryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                // Called on subscription: the trailing number is the copy$default field mask.
                v_2 uiState = this.viewModel.mutableUiState;
                AggregatedSalesHistoryUiModel current = (AggregatedSalesHistoryUiModel) this.viewModel.uiState.d();
                // Mask 9 (binary 1001) keeps the first and fourth fields, sets the second to true
                // and the third to false.
                uiState.j(current != null ? AggregatedSalesHistoryUiModel.copy$default(current, null, true, false, false, 9) : null);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                if (error instanceof EmptyIoException) {
                    v_2 uiState = this.viewModel.mutableUiState;
                    AggregatedSalesHistoryUiModel current = (AggregatedSalesHistoryUiModel) uiState.d();
                    // Mask 11 (binary 1011) keeps every field except the third, which becomes
                    // true.
                    uiState.j(current != null ? AggregatedSalesHistoryUiModel.copy$default(current, null, false, true, false, 11) : null);
                } else {
                    com.bumptech.glide.f_2.N(this.viewModel.events,
                            new UiEvent.ShowError(String.valueOf(error != null ? error.getMessage() : null)));
                }
                this.viewModel.logger.error("Error on loadIncentives " + error.getMessage(), error);
                return;
            }
        }
    }
}
