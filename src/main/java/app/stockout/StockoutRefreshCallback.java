/*
 * Serves StockoutViewModel as a subscription hook and a mapper. accept sets the loading flag on
 * the current ui state and keeps its stock-out data. apply maps a StockOut to a
 * StockOutDataUiModel through the view model's transformer, as StockoutLoadCallback does.
 */
package app.stockout;

import androidx.lifecycle.v_2;

import app.contract.Transformer;
import app.stockout.model.StockOut;

import com.jalridor.stockout.viewmodels.StockoutViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StockoutRefreshCallback implements hr.g_2, hr.d_2 {
    public final StockoutViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        StockoutViewModel stockoutViewModel = this.viewModel;
        fr.b_2 disposable = (fr.b_2) obj;
        Intrinsics.checkNotNullParameter(stockoutViewModel, "this$0");
        v_2<StockoutUiModel> uiStateData = stockoutViewModel.mutableUiState;
        StockoutUiModel value = (StockoutUiModel) stockoutViewModel.getUiState().getValue();
        // If getValue() returns null, null is passed to j instead of a model, so no loading state
        // appears.
        uiStateData.j(value != null ? value.copy(true, value.getStockOutData()) : null);
    }

    @Override
    public final Object apply(Object obj) {
        StockoutViewModel stockoutViewModel = this.viewModel;
        StockOut stockOut = (StockOut) obj;
        Intrinsics.checkNotNullParameter(stockoutViewModel, "this$0");
        Transformer<StockOut, StockOutDataUiModel> transformer = stockoutViewModel.useCase;
        Intrinsics.checkNotNullExpressionValue(stockOut, "stockOut");
        // A null stockOut throws from the Intrinsics check before the transformer runs.
        return (StockOutDataUiModel) transformer.transform(stockOut);
    }

    public StockoutRefreshCallback(StockoutViewModel stockoutViewModel) {
        this.viewModel = stockoutViewModel;
    }
}
