/*
 * Consumers for the restock view model, chosen by kind. Kind 0 sets the state to loading when a
 * subscription starts. Kind 1 logs a failure to read the selected country. Any other kind wraps a
 * newly created restock order in a RestockCreated event inside a SingleEvent and passes it to
 * eventLiveData.
 */
package app.orders7;

import androidx.lifecycle.v_2;
import app.livedata.SingleEvent;
import app.orders3.RestockOrder;
import com.jalridor.orders.viewmodels.RestockViewModel;
import fr.Disposable;
import hr.Consumer;
import ss.Intrinsics;

public final class RestockCountryHandler implements Consumer {
   public final int kind;
   public final RestockViewModel viewModel;

   public RestockCountryHandler(RestockViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object obj) {
      switch (kind) {
         case 0: {
            RestockViewModel model = this.viewModel;
            Disposable it = (Disposable) obj;
            Intrinsics.g(model, "this$0");
            v_2<RestockLoadingState> liveData = model.stateLiveData;
            // The copy sets loading to true, keeps countryInfo, and is built from model.state.d().
            // It is then written to stateLiveData, and null is written when d() returns null.
            RestockLoadingState current = (RestockLoadingState) model.state.d();
            liveData.j(current != null ? current.copy(true, current.countryInfo) : null);
            return;
         }
         case 1: {
            RestockViewModel model = this.viewModel;
            Throwable it = (Throwable) obj;
            Intrinsics.g(model, "this$0");
            model.logger.logDebugError("getSelectedCountryInfo", it);
            return;
         }
         default: {
            RestockViewModel model = this.viewModel;
            RestockOrder restockOrder = (RestockOrder) obj;
            Intrinsics.g(model, "this$0");
            v_2 liveData = model.eventLiveData;
            // The order is checked for null before it is wrapped in the RestockCreated event.
            Intrinsics.f(restockOrder, "it");
            CatalogUiEvent.RestockCreated restockCreated = new CatalogUiEvent.RestockCreated(restockOrder);
            liveData.j(new SingleEvent<>(restockCreated));
            return;
         }
      }
   }
}
