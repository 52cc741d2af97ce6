package app.callbacks;

import com.jalridor.feed.viewmodels.FeedDetailViewModel;
import functions.Action;
import functions.Consumer;
import uimodel.FeedDetailUiModel;

/**
 * run() updates the detail state. accept() only logs a share error and leaves the state as is.
 */
public final class FeedDetailShareHandler implements Action, Consumer {

  public final FeedDetailViewModel viewModel;

  public FeedDetailShareHandler(FeedDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    FeedDetailUiModel current = viewModel.mutableState.getValue();
    // Same copy arguments as the ALREADY_SHARED branch in FeedDetailConsumer.
    viewModel.mutableState.j(current != null ? FeedDetailUiModel.copy(current, false, true, 3) : null);
  }

  @Override
  public final void accept(Object o) {
    Throwable t = (Throwable) o;
    viewModel.logger.error("shareFeedItemFromDetail", t);
  }
}
