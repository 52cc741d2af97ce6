/*
 * Rows a feed list can hold: a header title, a feed item, or a campaign.
 */
package uimodel

import app.campaign.model.Campaign

sealed class FeedListItem {

    data class FeedHeaderItem(val title: String): FeedListItem()

    /**
     * Full name needed: this nested class's own name shadows app.sales.FeedItem.
     */
    data class FeedItem(val feedItem: app.sales.FeedItem): FeedListItem()

    data class FeedCampaignItem(val campaign: Campaign): FeedListItem()
}
