/*
 * Handles the start and the failure of an order-confirmation request for
 * OrderConfirmationViewModel, chosen by type. Type 0 copies the UI model read from events with its
 * first flag set to true. Any other type turns a connection or server failure into a ShowError
 * effect built from a string resource, and logs every other error.
 */
package checkout.callbacks;

import app.checkout2.OrderConfirmationUiModel;
import app.checkout2.OrderEffect;
import com.jalridor.android.R;
import com.jalridor.checkout.viewmodels.OrderConfirmationViewModel;
import functions.Consumer;
import app.livedata.SingleEvent;
import networkerror.ServerException;

import java.net.ConnectException;

public final class OrderConfirmationConsumer implements Consumer {

  // Picks which of the callbacks below this instance runs.
  public final int type;
  public final OrderConfirmationViewModel viewModel;

  public OrderConfirmationConsumer(OrderConfirmationViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0:
        {
          OrderConfirmationUiModel current = viewModel.events.getValue();
          // The last argument marks which fields keep their current value.
          viewModel.mutableEvents.j(
              current != null ? OrderConfirmationUiModel.copy(current, true, null, null, 14) : null);
          return;
        }
      default:
        {
          Throwable t = (Throwable) o;
          // ConnectException gets the connection_refused text and ServerException the generic
          // message; neither is logged, and each effect is wrapped in a SingleEvent.
          if (t instanceof ConnectException) {
            viewModel.mutableEffects.j(
                new SingleEvent<>(
                    new OrderEffect.ShowError(viewModel.sessionStore.getString(R.string.connection_refused))));
          } else if (t instanceof ServerException) {
            viewModel.mutableEffects.j(
                new SingleEvent<>(
                    new OrderEffect.ShowError(viewModel.sessionStore.getString(R.string.generic_error_message))));
          } else {
            // Errors of any other type go only to the logger, and no effect is emitted for them.
            viewModel.logger.logError("OrderConfirmationViewModel handle error", t);
          }
          return;
        }
    }
  }
}
