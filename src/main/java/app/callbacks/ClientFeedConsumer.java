/*
 * Routes one callback from a ClientFeedViewModel according to the type fixed at construction. Type
 * 0 reacts to an EmptyIoException, types 1 and 3 log failures (3 also emits a DismissEvent), and
 * type 2 rewrites the current FeedUiModel. Any other type turns a link into a share message. The
 * caller must pass the object type that the chosen branch casts to.
 */
package app.callbacks;

import com.jalridor.android.R;
import com.jalridor.feed.viewmodels.ClientFeedViewModel;
import app.error.EmptyIoException;
import app.events.ScreenEvent;
import functions.Consumer;
import uimodel.FeedUiModel;

public final class ClientFeedConsumer implements Consumer {

  // Picks which of the callbacks below this instance runs.
  public final int type;
  public final ClientFeedViewModel viewModel;

  public ClientFeedConsumer(ClientFeedViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0:
        {
          // Only an EmptyIoException changes anything here; any other throwable falls through to
          // the return without being logged.
          Throwable t = (Throwable) o;
          if (t instanceof EmptyIoException) {
            FeedUiModel current = viewModel.state.getValue();
            // With no current state, null is passed on instead of a new model.
            viewModel.mutableState.j(
                current != null
                    ? FeedUiModel.copy(current, null, false, true, false, false, false, 59)
                    : null);
            // The feed screen is tracked only on this empty-feed path.
            viewModel.analytics.track(new ScreenEvent.Screen("feed"));
          }
          return;
        }
      case 1:
        {
          Throwable t = (Throwable) o;
          viewModel.logger.logError("deleteOrderCoupon", t);
          return;
        }
      case 2:
        {
          FeedUiModel current = viewModel.state.getValue();
          viewModel.mutableState.j(
              current != null
                  ? FeedUiModel.copy(current, null, true, false, false, false, false, 61)
                  : null);
          return;
        }
      case 3:
        {
          Throwable t = (Throwable) o;
          com.bumptech.glide.f_2.N(viewModel.mutableEvents, UiEvent.DismissEvent.INSTANCE);
          viewModel.logger.logError("loadItem", t);
          return;
        }
      default:
        {
          // Every type other than 0 to 3, negatives included, lands here, so such an instance must
          // be given a String or the cast throws ClassCastException.
          String link = (String) o;
          // The link fills the share_catalog_link resource's placeholder, and the resulting text
          // travels in a ShareCatalogue event.
          String shareText =
              viewModel.settings.getFormattedString(R.string.share_catalog_link, new String[] {link});
          com.bumptech.glide.f_2.N(
              viewModel.mutableEvents, new UiEvent.ShareCatalogue(shareText));
          return;
        }
    }
  }
}
