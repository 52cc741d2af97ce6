package app.callbacks;

import com.jalridor.feed.viewmodels.FeedDetailViewModel;
import functions.Consumer;
import networkerror.ServerException;
import uimodel.FeedDetailUiModel;

/**
 * Type 0 updates the detail state, and any other type handles a direct-sale error.
 */
public final class FeedDetailConsumer implements Consumer {

  // Picks which of the callbacks below this instance runs.
  public final int type;
  public final FeedDetailViewModel viewModel;

  public FeedDetailConsumer(FeedDetailViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0:
        {
          FeedDetailUiModel current = viewModel.mutableState.getValue();
          viewModel.mutableState.j(
              current != null ? FeedDetailUiModel.copy(current, true, false, 6) : null);
          return;
        }
      default:
        {
          Throwable t = (Throwable) o;
          // Only a ServerException carries a code. Other errors get null and take the generic
          // branch.
          String code = t instanceof ServerException ? ((ServerException) t).code : null;

          // Sets the same state as FeedDetailShareHandler.run and posts a reset. No error is shown
          // or logged.
          if ("ALREADY_SHARED".equals(code)) {
            FeedDetailUiModel current = viewModel.mutableState.getValue();
            viewModel.mutableState.j(
                current != null ? FeedDetailUiModel.copy(current, false, true, 3) : null);
            com.bumptech.glide.f_2.N(viewModel.mutableEvents, DirectSaleEvent.ResetEvent.INSTANCE);
          } else if ("LEADER_HAS_NO_CLIENTS".equals(code)) {
            com.bumptech.glide.f_2.N(viewModel.mutableEvents, DirectSaleEvent.ReloadEvent.INSTANCE);
          } else {
            com.bumptech.glide.f_2.N(
                viewModel.mutableEvents,
                new DirectSaleEvent.DirectSaleError(String.valueOf(t.getMessage())));
            viewModel.logger.error("sendDirectSale", t);
          }
          return;
        }
    }
  }
}
