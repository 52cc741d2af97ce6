/*
 * Maps a feed list for ClientFeedViewModel and also handles several of its callbacks. apply wraps
 * each FeedItem in a FeedListItem.FeedItem and puts one FeedHeaderItem, titled from
 * feed_header_title, in front. accept switches on the type: 1 clears the state flags, 2 and 3 log
 * errors (2 also shows the message), 4 opens an item's detail, and any other type tracks a
 * catalog-share event.
 */
package app.callbacks;

import collections.CollectionSizeHelper;
import collections.CollectionUtils;
import com.jalridor.android.R;
import com.jalridor.feed.viewmodels.ClientFeedViewModel;
import functions.Consumer;
import functions.Mapper;
import app.sales.FeedItem;
import app.tracking.catalog.CatalogTrackEvent;
import uimodel.FeedListItem;
import uimodel.FeedUiModel;
import util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class ClientFeedMapper implements Mapper, Consumer {

  // Picks which of the callbacks below this instance runs.
  public final int type;
  public final ClientFeedViewModel viewModel;

  public ClientFeedMapper(ClientFeedViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    // No case 0 exists, so type 0 runs the default branch and tracks the share event.
    switch (type) {
      case 1:
        {
          FeedUiModel current = viewModel.state.getValue();
          viewModel.mutableState.j(
              current != null
                  ? FeedUiModel.copy(current, null, false, false, false, false, false, 61)
                  : null);
          return;
        }
      case 2:
        {
          Throwable t = (Throwable) o;
          // String.valueOf turns a null message into the text "null" rather than throwing.
          com.bumptech.glide.f_2.N(
              viewModel.mutableEvents, new UiEvent.MessageEvent(String.valueOf(t.getMessage())));
          viewModel.logger.logError("loadFeedItems", t);
          return;
        }
      case 3:
        {
          Throwable t = (Throwable) o;
          // The message is appended to the log tag as well; with no message the tag ends in
          // "null".
          viewModel.logger.logError("getProfileSetUp " + t.getMessage(), t);
          return;
        }
      case 4:
        {
          FeedItem feedItem = (FeedItem) o;
          com.bumptech.glide.f_2.N(viewModel.mutableEvents, new UiEvent.ShowFeedItemDetail(feedItem));
          return;
        }
      default:
        {
          viewModel.analytics.track(CatalogTrackEvent.ShareCatalogTrackEvent.INSTANCE);
          return;
        }
    }
  }

  @Override
  public final Object apply(Object o) {
    List<?> feedItems = (List<?>) o;
    // The capacity comes from CollectionSizeHelper with 10 as its second argument; it affects
    // allocation only, not the contents.
    List<FeedListItem> items =
        new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault(feedItems, 10));
    // Every element must be a FeedItem or the cast throws, and the input order is kept.
    for (Object feedItem : feedItems) {
      items.add(new FeedListItem.FeedItem((FeedItem) feedItem));
    }
    // The header list is the first argument to CollectionUtils.plus, so two feed items yield the
    // header followed by both items.
    return CollectionUtils.plus(
        java.util.Collections.singletonList(
            new FeedListItem.FeedHeaderItem(
                viewModel.settings.getString(R.string.feed_header_title))),
        items);
  }
}
