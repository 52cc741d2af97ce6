/*
 * Pairs an Action with an error Consumer for sharing from the detail screen: run disables the
 * share button on the current FeedDetailUiModel while keeping loading and the item, and accept
 * logs a failure under shareFeedItemFromDetail. When there is no current state, run stores null.
 */
package app.callbacks;

import com.jalridor.feed.viewmodels.FeedDetailViewModel;
import functions.Action;
import functions.Consumer;
import uimodel.FeedDetailUiModel;

public final class FeedDetailShareHandler implements Action, Consumer {

  public final FeedDetailViewModel viewModel;

  public FeedDetailShareHandler(FeedDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    FeedDetailUiModel current = viewModel.getMutableState().getValue();
    viewModel.getMutableState().setValue(current != null ? current.copy(current.getLoading(), current.getFeedItem(), true) : null);
  }

  @Override
  public final void accept(Object o) {
    Throwable t = (Throwable) o;
    viewModel.getLogger().logError("shareFeedItemFromDetail", t);
  }
}
