/*
 * accept runs one of two StockoutViewModel updates, chosen by kind. Kind 0 sets the loading flag
 * on the current ui state and keeps its data. Any other kind treats the argument as a Throwable,
 * passes it to handleError and then logs it under the tag onViewActive.
 */
package app.stockout;

import androidx.lifecycle.v_2;

import com.jalridor.stockout.viewmodels.StockoutViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StockoutViewActiveCallback implements hr.d_2 {
    /**
     * 0 selects the loading update; every other value selects error handling.
     */
    public final int kind;
    public final StockoutViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                StockoutViewModel stockoutViewModel = this.viewModel;
                fr.b_2 disposable = (fr.b_2) obj;
                Intrinsics.checkNotNullParameter(stockoutViewModel, "this$0");
                v_2<StockoutUiModel> uiStateData = stockoutViewModel.mutableUiState;
                StockoutUiModel value = (StockoutUiModel) stockoutViewModel.getUiState().getValue();
                // Loading starts on subscription
                uiStateData.j(value != null ? value.copy(true, value.getStockOutData()) : null);
                return;
            }
            default: {
                StockoutViewModel stockoutViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(stockoutViewModel2, "this$0");
                Intrinsics.checkNotNullExpressionValue(th, "it");
                // handleError runs before the log call, so an exception thrown from it would skip
                // the logging.
                stockoutViewModel2.handleError(th);
                stockoutViewModel2.logger.log("onViewActive", th);
                return;
            }
        }
    }

    public StockoutViewActiveCallback(StockoutViewModel stockoutViewModel, int i) {
        this.kind = i;
        this.viewModel = stockoutViewModel;
    }
}
