/*
 * Serves StockoutViewModel as an error consumer, a mapper and a completion action. accept clears
 * the loading flag on the current ui state, keeping its stock-out data, and then hands the error
 * to handleError. apply turns a StockOut into a StockOutDataUiModel through the view model's
 * transformer. run clears the loading flag the same way.
 */
package app.stockout;

import androidx.lifecycle.v_2;

import app.contract.Transformer;
import app.stockout.model.StockOut;

import com.jalridor.stockout.viewmodels.StockoutViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StockoutLoadCallback implements hr.a_2, hr.g_2, hr.d_2 {
    public final StockoutViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        StockoutViewModel stockoutViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(stockoutViewModel, "this$0");
        v_2<StockoutUiModel> uiStateData = stockoutViewModel.mutableUiState;
        StockoutUiModel value = uiStateData.d();
        // Loading stops before the error is shown
        uiStateData.j(value != null ? value.copy(false, value.getStockOutData()) : null);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // A null error throws from the Intrinsics check above, after the loading flag has already
        // been cleared.
        stockoutViewModel.handleError(th);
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

    @Override
    public final void run() {
        StockoutViewModel stockoutViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(stockoutViewModel, "this$0");
        v_2<StockoutUiModel> uiStateData = stockoutViewModel.mutableUiState;
        StockoutUiModel value = (StockoutUiModel) stockoutViewModel.getUiState().getValue();
        // When no state exists yet, null is passed to j rather than a new model, so the flag
        // changes only once a state is present.
        uiStateData.j(value != null ? value.copy(false, value.getStockOutData()) : null);
    }

    public StockoutLoadCallback(StockoutViewModel stockoutViewModel) {
        this.viewModel = stockoutViewModel;
    }
}
