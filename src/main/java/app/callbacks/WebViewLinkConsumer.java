/*
 * Handles a connectivity error and a support-contact link for WebViewViewModel, chosen by type.
 * Type 0 copies the current WebViewUiModel with its second argument false, and any other type
 * formats the whatsApp_url resource with a link and emits the result as a ContactSupportEvent.
 */
package app.callbacks;

import com.jalridor.android.R;
import com.jalridor.feed.viewmodels.WebViewViewModel;
import app.error.EmptyIoException;
import functions.Consumer;
import uimodel.ContactEvent;
import uimodel.WebViewUiModel;

public final class WebViewLinkConsumer implements Consumer {

  // Picks which of the callbacks below this instance runs.
  public final int type;
  public final WebViewViewModel viewModel;

  public WebViewLinkConsumer(WebViewViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0:
        {
          Throwable t = (Throwable) o;
          // Both branches set the second flag to false; errorNetwork becomes true only for
          // EmptyIoException, and other errors keep its previous value.
          if (t instanceof EmptyIoException) {
            WebViewUiModel current = viewModel.getState().getValue();
            viewModel.getMutableState().j(
                current != null ? current.copy(current.getUrl(), false, true) : null);
          } else {
            WebViewUiModel current = viewModel.getState().getValue();
            viewModel.getMutableState().j(
                current != null ? current.copy(current.getUrl(), false, current.getErrorNetwork()) : null);
          }
          return;
        }
      default:
        {
          // The link fills the whatsApp_url resource's placeholder; passing anything other than a
          // String throws ClassCastException.
          String link = (String) o;
          String whatsAppLink =
              viewModel.getSettings().getFormattedString(R.string.whatsApp_url, new String[] {link});
          com.bumptech.glide.f_2.N(
              viewModel.getEvents(),
              new ContactEvent.ContactSupportEvent(whatsAppLink));
          return;
        }
    }
  }
}
