/*
 * Updates the loading state of RestockViewModel. accept stores received CountryInfo while keeping
 * the loading flag. run clears loading while keeping the country info. Both leave a null state as
 * null.
 */
package app.orders7;

import com.jalridor.base.data.CountryInfo;
import com.jalridor.orders.viewmodels.RestockViewModel;

public final class RestockConsumer implements hr.d_2, hr.a_2 {
    public final RestockViewModel viewModel;

    public RestockConsumer(RestockViewModel restockViewModel) {
        this.viewModel = restockViewModel;
    }

    @Override
    public final void accept(Object obj) {
        RestockViewModel restockViewModel = this.viewModel;
        CountryInfo countryInfo = (CountryInfo) obj;
        ss.j_2.g(restockViewModel, "this$0");
        // Reads the current value from state but writes to stateLiveData. The loading flag is kept
        // and countryInfo is replaced.
        restockViewModel.stateLiveData.j(restockViewModel.state.d() != null ? ((RestockLoadingState) restockViewModel.state.d()).copy(((RestockLoadingState) restockViewModel.state.d()).loading, countryInfo) : null);
    }

    @Override
    public final void run() {
        RestockViewModel restockViewModel = this.viewModel;
        ss.j_2.g(restockViewModel, "this$0");
        // Unlike accept, this reads from stateLiveData itself before clearing loading.
        restockViewModel.stateLiveData.j(restockViewModel.stateLiveData.d() != null ? restockViewModel.stateLiveData.d().copy(false, restockViewModel.stateLiveData.d().countryInfo) : null);
    }
}
