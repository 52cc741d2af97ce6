/*
 * Callbacks for the restock view model. With kind 1, accept sets loading to true when a
 * subscription starts. With any other kind, accept sorts a failure: a refused connection and a
 * server error each become a message event on eventLiveData, and anything else is only logged. run
 * sets loading back to false and keeps the country info.
 */
package app.orders7;

import androidx.lifecycle.v_2;
import app.livedata.SingleEvent;
import com.jalridor.android.R;
import com.jalridor.orders.viewmodels.RestockViewModel;
import fr.Disposable;
import hr.Action;
import hr.Consumer;
import networkerror.ServerException;
import ss.Intrinsics;

import java.net.ConnectException;

public final class RestockHandler implements Action, Consumer {
   public final int kind;
   public final RestockViewModel viewModel;

   public RestockHandler(RestockViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object obj) {
      switch (kind) {
         case 1: {
            RestockViewModel model = this.viewModel;
            Disposable it = (Disposable) obj;
            Intrinsics.g(model, "this$0");
            v_2<RestockLoadingState> liveData = model.stateLiveData;
            // Here the current value is read from stateLiveData itself, and a null value stays
            // null.
            RestockLoadingState localUiState = liveData.d();
            liveData.j(localUiState != null ? localUiState.copy(true, localUiState.countryInfo) : null);
            return;
         }
         default: {
            RestockViewModel model = this.viewModel;
            Throwable throwable = (Throwable) obj;
            Intrinsics.g(model, "this$0");
            Intrinsics.f(throwable, "it");
            // ConnectException is checked first, and ServerException gets the generic message. Any
            // other failure goes only to the debug logger, so the user sees nothing.
            if (throwable instanceof ConnectException) {
               model.eventLiveData.j(new SingleEvent<>(new CatalogUiEvent.CatalogMessage(model.resourceProvider.getString(R.string.connection_refused))));
            } else if (throwable instanceof ServerException) {
               model.eventLiveData.j(new SingleEvent<>(new CatalogUiEvent.CatalogMessage(model.resourceProvider.getString(R.string.generic_error_message))));
            } else {
               model.logger.logDebugError("RestockViewModel handle error", throwable);
            }
            return;
         }
      }
   }

   @Override
   public final void run() {
      RestockViewModel model = this.viewModel;
      Intrinsics.g(model, "this$0");
      v_2<RestockLoadingState> liveData = model.stateLiveData;
      // This branch reads model.state rather than stateLiveData, and writes null when that gives
      // null.
      RestockLoadingState localUiState = (RestockLoadingState) model.state.d();
      RestockLoadingState updated;
      if (localUiState != null) {
         updated = localUiState.copy(false, localUiState.countryInfo);
      } else {
         updated = null;
      }

      liveData.j(updated);
   }
}
