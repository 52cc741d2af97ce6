package app.sales

import app.campaign.model.DateObject

import java.io.Serializable

/**
 * Immutable model class for a feed item.
 *
 * @param id         Id of the Feed Item.
 * @param type       Type of the Feed Item.
 * @param title      Title of the Feed Item.
 * @param image      Image of the Feed Item.
 */
data class FeedItem(
    @JvmField val id: String,
    @JvmField val type: FeedItemType,
    @JvmField val title: String,
    @JvmField val color: Int,
    @JvmField val shortDescription: String,
    @JvmField val longDescription: String,
    @JvmField val image: String? = null,
    @JvmField val shareableImage: String? = null,
    @JvmField val thumbnailImage: String,
    @JvmField val expirationDate: DateObject,
    @JvmField val isExpired: Boolean,
    @JvmField val formattedExpirationDate: String,
    @JvmField val label: String,
    @JvmField val canShare: Boolean,
    @JvmField val labelInList: String,
    @JvmField val canShareInList: Boolean,
    @JvmField val hasTermsAndConditions: Boolean,
    @JvmField val showExpirationDate: Boolean
) : Serializable {
    /** The id under the name the feed's screens and analytics read. */
    @JvmField val itemId: String = id
}
