/*
 * Logs a Throwable for the country selection view model under one of two tags chosen by kind: kind
 * 0 uses "onContinueClick" and every other kind uses "getCountriesUseCase".
 */
package app.auth.callbacks;

import com.jalridor.auth.viewModels.CountrySelectionViewModel;

public final class CountrySelectionErrorConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final CountrySelectionViewModel viewModel;

    public CountrySelectionErrorConsumer(CountrySelectionViewModel countrySelectionViewModel, int i) {
        this.kind = i;
        this.viewModel = countrySelectionViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        int kind = this.kind;
        CountrySelectionViewModel countrySelectionViewModel = this.viewModel;
        // Both branches cast obj to Throwable, so any other object throws ClassCastException
        // before anything is logged.
        switch (kind) {
            case 0:
                Throwable it = (Throwable) obj;
                countrySelectionViewModel.logger.logError("onContinueClick", it);
                return;
            default:
                Throwable error = (Throwable) obj;
                countrySelectionViewModel.logger.logError("getCountriesUseCase", error);
                return;
        }
    }
}
