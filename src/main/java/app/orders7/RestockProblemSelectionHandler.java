/*
 * Consumers for the restock problem selection view model. Kind 0 sets loading to true in the state
 * when a subscription starts. Any other kind turns a failure into a message event on eventLiveData
 * or a debug log entry.
 */
package app.orders7;

import androidx.lifecycle.v_2;
import app.livedata.SingleEvent;
import com.jalridor.android.R;
import com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel;
import fr.Disposable;
import hr.Consumer;
import networkerror.ServerException;
import ss.Intrinsics;

import java.net.ConnectException;

public final class RestockProblemSelectionHandler implements Consumer {
   public final int kind;
   public final RestockProblemSelectionViewModel viewModel;

   public RestockProblemSelectionHandler(RestockProblemSelectionViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object obj) {
      switch (kind) {
         case 0: {
            RestockProblemSelectionViewModel model = this.viewModel;
            Disposable it = (Disposable) obj;
            Intrinsics.g(model, "this$0");
            v_2<ProblemSelectionUiModel> state = model.getStateLiveData();
            ProblemSelectionUiModel current = state.d();
            // Only the loading flag changes, to true. The problem list carries over, and a missing
            // model stays null.
            state.j(current != null ? current.copy(true, current.problems) : null);
            return;
         }
         default: {
            RestockProblemSelectionViewModel model = this.viewModel;
            Throwable throwable = (Throwable) obj;
            Intrinsics.g(model, "this$0");
            Intrinsics.f(throwable, "it");
            // A refused connection and a server error each map to their own string resource, which
            // is shown as a MessageEvent. Any other Throwable goes only to the debug logger.
            if (throwable instanceof ConnectException) {
               model.eventLiveData.j(new SingleEvent<>(new MessageUiEvent.MessageEvent(model.resourceProvider.getString(R.string.connection_refused))));
            } else if (throwable instanceof ServerException) {
               model.eventLiveData.j(new SingleEvent<>(new MessageUiEvent.MessageEvent(model.resourceProvider.getString(R.string.generic_error_message))));
            } else {
               model.logger.logDebugError("RestockProblemSelectionViewModel ViewModel handle error", throwable);
            }
            return;
         }
      }
   }
}
