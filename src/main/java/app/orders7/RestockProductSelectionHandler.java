/*
 * Consumers for the restock product selection view model, chosen by kind. Kind 0 fills the
 * whatsApp_url_with_message string from an incoming contact number and passes a
 * ContactSupportEvent for eventLiveData to f_2.N. Kind 1 sets loading to true when a subscription
 * starts. Any other kind turns a failure into a message event or a debug log entry.
 */
package app.orders7;

import androidx.lifecycle.v_2;
import app.core.SettingsHolder;
import app.livedata.SingleEvent;
import com.jalridor.android.R;
import com.jalridor.orders.viewmodels.RestockProductSelectionViewModel;
import fr.Disposable;
import hr.Consumer;
import networkerror.ServerException;
import ss.Intrinsics;

import java.net.ConnectException;

public final class RestockProductSelectionHandler implements Consumer {
   public final int kind;
   public final RestockProductSelectionViewModel viewModel;

   public RestockProductSelectionHandler(RestockProductSelectionViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object obj) {
      switch (kind) {
         case 0: {
            RestockProductSelectionViewModel model = this.viewModel;
            String it = (String) obj;
            Intrinsics.g(model, "this$0");
            SettingsHolder resourceProvider = model.resourceProvider;
            // The format string takes two arguments. The contact number goes in slot 0 and an
            // empty string in slot 1, so no extra message text is added.
            String[] args = new String[2];
            Intrinsics.f(it, "it");
            args[0] = it;
            args[1] = "";
            String url = resourceProvider.getFormattedString(R.string.whatsApp_url_with_message, args);
            com.bumptech.glide.f_2.N(model.eventLiveData, new SupportUiEvent.ContactSupportEvent(url));
            return;
         }
         case 1: {
            RestockProductSelectionViewModel model = this.viewModel;
            Disposable it = (Disposable) obj;
            Intrinsics.g(model, "this$0");
            v_2<ProductSelectionUiModel> state = model.stateLiveData;
            ProductSelectionUiModel current = state.d();
            // Only the loading flag changes, to true. The products carry over, and a null model
            // stays null.
            state.j(current != null ? current.copy(true, current.products) : null);
            return;
         }
         default: {
            RestockProductSelectionViewModel model = this.viewModel;
            Throwable t = (Throwable) obj;
            Intrinsics.g(model, "this$0");
            Intrinsics.f(t, "it");
            // A refused connection and a server error each show their own string resource as a
            // MessageEvent. Any other Throwable is only logged.
            if (t instanceof ConnectException) {
               model.eventLiveData.j(new SingleEvent<>(new SupportUiEvent.MessageEvent(model.resourceProvider.getString(R.string.connection_refused))));
            } else if (t instanceof ServerException) {
               model.eventLiveData.j(new SingleEvent<>(new SupportUiEvent.MessageEvent(model.resourceProvider.getString(R.string.generic_error_message))));
            } else {
               model.logger.logDebugError("RestockProductSelectionViewModel handle error", t);
            }
            return;
         }
      }
   }
}
