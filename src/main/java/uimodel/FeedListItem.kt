package uimodel

import app.campaign.model.Campaign

/**
 * Sealed, so a when over it must cover header, item and campaign cases.
 */
sealed class FeedListItem {

    data class FeedHeaderInfo(val title: String): FeedListItem()

    data class FeedItemUiModel(val feedItem: app.sales.FeedItem): FeedListItem()

    data class FeedCampaign(val campaign: Campaign): FeedListItem()
}
