/*
 * Handles the loading start and the failure of a direct-sale request for FeedDetailViewModel,
 * chosen by type. Type 0 sets the loading flag on the current FeedDetailUiModel and keeps its item
 * and share flag. Any other type reads a ServerException code and then either disables sharing,
 * asks for a reload, or shows and logs the error.
 */
package app.callbacks;

import com.jalridor.feed.viewmodels.FeedDetailViewModel;
import functions.Consumer;
import networkerror.ServerException;
import uimodel.FeedDetailUiModel;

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
          FeedDetailUiModel current = viewModel.getMutableState().getValue();
          viewModel.getMutableState().setValue(
              current != null ? current.copy(true, current.getFeedItem(), current.isShareButtonDisabled()) : null);
          return;
        }
      default:
        {
          Throwable t = (Throwable) o;
          // Only a ServerException supplies a code; any other throwable gives null, which matches
          // neither constant and takes the generic error path.
          String code = t instanceof ServerException ? ((ServerException) t).getCode() : null;

          if ("ALREADY_SHARED".equals(code)) {
            FeedDetailUiModel current = viewModel.getMutableState().getValue();
            // Loading stays as it is and only the share-disabled flag is set before ResetEvent is
            // emitted; neither this path nor the reload path logs anything.
            viewModel.getMutableState().setValue(
                current != null ? current.copy(current.getLoading(), current.getFeedItem(), true) : null);
            com.bumptech.glide.f_2.N(viewModel.events, DirectSaleEvent.ResetEvent.INSTANCE);
          } else if ("LEADER_HAS_NO_CLIENTS".equals(code)) {
            com.bumptech.glide.f_2.N(viewModel.events, DirectSaleEvent.ReloadEvent.INSTANCE);
          } else {
            com.bumptech.glide.f_2.N(
                viewModel.events,
                new DirectSaleEvent.DirectSaleError(String.valueOf(t.getMessage())));
            viewModel.getLogger().logError("sendDirectSale", t);
          }
          return;
        }
    }
  }
}
