/*
 * Forwards an adapter item tap to openFeedDetail with the wrapped FeedItem.
 */
package app.feed2

import ui.feed.FeedAdapter
import uimodel.FeedListItem

class FeedItemClickListener(
    private val fragment: ClientFeedFragment
) : FeedAdapter.FeedItemListener {

    override fun onItemClick(item: FeedListItem.FeedItem) {
        fragment.openFeedDetail(item.feedItem)
    }

}
