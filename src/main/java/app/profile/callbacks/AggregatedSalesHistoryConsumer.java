/*
 * Updates AggregatedSalesHistoryViewModel from an Rx stream, with the constructor index choosing
 * what accept does. Index 0 runs on subscription: it copies the AggregatedSalesHistoryUiModel with
 * true in the slot that the error branch fills from getLoading(), and false in the third slot. Any
 * other index treats its argument as a Throwable. An EmptyIoException copies the model with the
 * third slot set to true, and other errors send a ShowMessage event. Both error paths then log the
 * error, and a null model is written back as null.
 */
package app.profile.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.profile.viewmodels.AggregatedSalesHistoryViewModel;

import app.error.EmptyIoException;

import io.reactivex.rxjava3.functions.Consumer;

import app.ui.model2.AggregatedSalesHistoryUiModel;
import app.ui.model2.UiEvent;

public final class AggregatedSalesHistoryConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 is the subscription case and every other value is the error
     * case.
     */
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
                // Called on subscription.
                v_2 uiState = this.viewModel.mutableState;
                AggregatedSalesHistoryUiModel current = (AggregatedSalesHistoryUiModel) this.viewModel.state.d();
                // Items and the isEmpty value carry over unchanged, so only the two boolean slots
                // differ from the current model.
                uiState.j(current != null ? current.copy(current.getItems(), true, false, current.isEmpty()) : null);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                if (error instanceof EmptyIoException) {
                    v_2 uiState = this.viewModel.mutableState;
                    // This branch reads the model from mutableState itself, while index 0 reads it
                    // through the view model's state.
                    AggregatedSalesHistoryUiModel current = (AggregatedSalesHistoryUiModel) uiState.d();
                    uiState.j(current != null ? current.copy(current.getItems(), current.getLoading(), true, current.isEmpty()) : null);
                } else {
                    com.bumptech.glide.f_2.N(this.viewModel.events,
                            new UiEvent.ShowMessage(String.valueOf(error != null ? error.getMessage() : null)));
                }
                // Logging runs for both kinds of error, after the state or event update.
                this.viewModel.logger.logError("Error on loadIncentives " + error.getMessage(), error);
                return;
            }
        }
    }
}
