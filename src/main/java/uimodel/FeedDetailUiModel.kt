package uimodel

import app.sales.FeedItem

/**
 * feedItem has no default, so even a loading state must carry an item.
 */
data class FeedDetailUiModel(
        @JvmField val loading: Boolean = false,

        @JvmField val feedItem: FeedItem,

        @JvmField val isShareButtonDisabled: Boolean = false
) {
    /** The fields under the getter names the Java callbacks call. */
    fun getLoading(): Boolean = loading

    fun getFeedItem(): FeedItem = feedItem

    fun isShareButtonDisabled(): Boolean = isShareButtonDisabled
}
