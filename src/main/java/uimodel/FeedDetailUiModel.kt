package uimodel

import app.sales.FeedItem

/**
 * feedItem has no default, so even a loading state must carry an item.
 */
data class FeedDetailUiModel(
        val loading: Boolean = false,

        val feedItem: FeedItem,

        val isShareButtonDisabled: Boolean = false
)
