/*
 * Handles two callbacks for the country selection view model, chosen by kind. Kind 0 logs a
 * throwable under "onBuyerClick". Any other kind takes a Quadruple of country list, selected
 * entry, campaign and index, publishes a CountryUiState built from it, and then emits a
 * CountryChanged effect.
 */
package app.auth.callbacks;

import androidx.databinding.l_2;

import app.campaign.model.Campaign;
import com.bumptech.glide.f_2;
import com.jalridor.auth.viewModels.CountrySelectionViewModel;
import app.util.tuples.Quadruple;
import ui.country.CountryEntry;
import ui.country.CountryUiState;

import java.util.List;

public final class CountrySelectionResultConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final CountrySelectionViewModel viewModel;

    public CountrySelectionResultConsumer(CountrySelectionViewModel countrySelectionViewModel, int i) {
        this.kind = i;
        this.viewModel = countrySelectionViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        int kind = this.kind;
        CountrySelectionViewModel countrySelectionViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Throwable error = (Throwable) obj;
                countrySelectionViewModel.logger.logError("onBuyerClick", error);
                return;
            default:
                Quadruple quadruple = (Quadruple) obj;
                // The fourth element must be a Number. Its int value is wrapped in l_2 for the UI
                // state and is also used below to index the list.
                countrySelectionViewModel.liveCountries.j(new CountryUiState((List) quadruple.getFirst(), (CountryEntry) quadruple.getSecond(), false, (Campaign) quadruple.getThird(), new l_2(((Number) quadruple.getFourth()).intValue())));
                // The effect carries the countryInfo of the list entry at that index, not of the
                // second element. An index outside the list throws IndexOutOfBoundsException after
                // the state has already been published; for example, index 2 on a two-entry list
                // fails here.
                f_2.N(countrySelectionViewModel.navigationEvent, new ScreenEffect.CountryChanged(((CountryEntry) ((List) quadruple.getFirst()).get(((Number) quadruple.getFourth()).intValue())).countryInfo));
                return;
        }
    }
}
