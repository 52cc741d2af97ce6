/*
 * Acts as the completion Action and the intent Consumer of a share from the detail screen: run
 * clears the loading flag on the current FeedDetailUiModel while keeping its item and share-button
 * flag, and accept wraps the Intent it receives in a ShareEvent for viewModel.events.
 */
package app.callbacks;

import android.content.Intent;

import com.jalridor.feed.viewmodels.FeedDetailViewModel;
import functions.Action;
import functions.Consumer;
import uimodel.FeedDetailUiModel;

public final class FeedDetailIntentHandler implements Action, Consumer {

  public final FeedDetailViewModel viewModel;

  public FeedDetailIntentHandler(FeedDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    FeedDetailUiModel current = viewModel.getMutableState().getValue();
    viewModel.getMutableState().setValue(current != null ? current.copy(false, current.getFeedItem(), current.isShareButtonDisabled()) : null);
  }

  @Override
  public final void accept(Object o) {
    Intent intent = (Intent) o;
    com.bumptech.glide.f_2.N(viewModel.events, new DirectSaleEvent.ShareEvent(intent));
  }
}
