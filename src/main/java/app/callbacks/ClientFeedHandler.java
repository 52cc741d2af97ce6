/*
 * Serves as both a Consumer and an Action for the feed screen of ClientFeedViewModel, with accept
 * switching on the type fixed at construction. Types 0, 1 and 3 rebuild the current FeedUiModel
 * through FeedUiModel.copy: type 0 sets the first flag, type 1 supplies a new item list and type 3
 * supplies flags derived from the profile. Type 2 and every value outside 0 to 3 log a named
 * error. In each state update, null is stored instead of a model when no state exists yet.
 */
package app.callbacks;

import com.jalridor.feed.viewmodels.ClientFeedViewModel;
import functions.Action;
import functions.Consumer;
import app.profile.BuyerType;
import app.profile.Profile;
import uimodel.FeedUiModel;

import java.util.List;

public final class ClientFeedHandler implements Consumer, Action {

  // Picks which of the callbacks below this instance runs.
  public final int type;
  public final ClientFeedViewModel viewModel;

  public ClientFeedHandler(ClientFeedViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0:
        {
          FeedUiModel current = viewModel.state.getValue();
          viewModel.mutableState.j(
              current != null
                  ? FeedUiModel.copy(current, null, true, false, false, false, false, 57)
                  : null);
          return;
        }
      case 1:
        {
          // The emitted list replaces the feed items and every flag argument is false; a null
          // current state leaves updated as null.
          List feedItems = (List) o;
          FeedUiModel current = viewModel.state.getValue();
          FeedUiModel updated = null;
          if (current != null) {
            updated = FeedUiModel.copy(current, feedItems, false, false, false, false, false, 62);
          }
          viewModel.mutableState.j(updated);
          return;
        }
      case 2:
        {
          Throwable t = (Throwable) o;
          viewModel.logger.logError("shareFeedItemFromList", t);
          return;
        }
      case 3:
        {
          Profile profile = (Profile) o;
          FeedUiModel current = viewModel.state.getValue();
          FeedUiModel updated = null;
          if (current != null) {
            // hasRenderedBusinessCard counts as false when personalInfo or the flag itself is
            // null, so a partial profile does not throw here; the last flag is true only for
            // BuyerType.SHOP_OWNER.
            updated =
                FeedUiModel.copy(
                    current,
                    null,
                    false,
                    false,
                    profile.personalInfo != null && profile.personalInfo.hasRenderedBusinessCard != null
                        ? profile.personalInfo.hasRenderedBusinessCard
                        : false,
                    profile.appliesForBonusOnSales,
                    profile.buyerType == BuyerType.SHOP_OWNER,
                    7);
          }
          viewModel.mutableState.j(updated);
          return;
        }
      default:
        {
          Throwable t = (Throwable) o;
          viewModel.logger.logError("onShareCatalogClick", t);
          return;
        }
    }
  }

  @Override
  public final void run() {
    // As a completion Action this passes all five flags as false with mask 61, the same call
    // ClientFeedMapper makes for type 1.
    FeedUiModel current = viewModel.state.getValue();
    viewModel.mutableState.j(
        current != null
            ? FeedUiModel.copy(current, null, false, false, false, false, false, 61)
            : null);
  }
}
