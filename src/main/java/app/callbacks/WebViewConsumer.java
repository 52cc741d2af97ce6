/*
 * Handles two callbacks of WebViewViewModel, chosen by type. Type 0 sets the second copy argument
 * to true on the current WebViewUiModel and keeps its URL and network-error flag. Every other type
 * logs a verifyInternetConnectivity failure.
 */
package app.callbacks;

import com.jalridor.feed.viewmodels.WebViewViewModel;
import functions.Consumer;
import uimodel.WebViewUiModel;

public final class WebViewConsumer implements Consumer {

  // Picks which of the callbacks below this instance runs.
  public final int type;
  public final WebViewViewModel viewModel;

  public WebViewConsumer(WebViewViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0:
        {
          WebViewUiModel current = viewModel.getMutableState().getValue();
          viewModel.getMutableState().j(current != null ? current.copy(current.getUrl(), true, current.getErrorNetwork()) : null);
          return;
        }
      default:
        {
          Throwable t = (Throwable) o;
          // The message is appended to the tag, so an absent message shows as "null".
          viewModel.getLogger().logError("verifyInternetConnectivity " + t.getMessage(), t);
          return;
        }
    }
  }
}
