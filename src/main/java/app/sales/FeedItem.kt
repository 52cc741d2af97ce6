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
    val id: String,
    val type: FeedItemType,
    val title: String,
    val color: Int,
    val shortDescription: String,
    val longDescription: String,
    val image: String? = null,
    val shareableImage: String? = null,
    val thumbnailImage: String,
    val expirationDate: DateObject,
    val isExpired: Boolean,
    val formattedExpirationDate: String,
    val label: String,
    val canShare: Boolean,
    val labelInList: String,
    val canShareInList: Boolean,
    val hasTermsAndConditions: Boolean,
    val showExpirationDate: Boolean
) : Serializable {
    /** The id under the name the feed's screens and analytics read. */
    val itemId: String
        get() = id
}
