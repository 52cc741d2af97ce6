/*
 * Maps a feed response into the display model, choosing the item type, color, image sizes by
 * screen density, and button labels and flags by type. The resolved type decides the labels, the
 * share and list flags, terms visibility and whether the expiration date is shown. densityMapper
 * is queried for the current density on each image choice, and idMapper formats the expiration
 * date.
 */
package app.feed

import android.graphics.Color
import app.campaign.model.DateObject
import app.campaign.model.ScreenDensity
import app.contract.Transformer
import app.core.SettingsHolder
import app.sales.FeedItem
import app.sales.FeedItemType
import com.jalridor.android.R
import com.jalridor.feed.domain.services.model.FeedItemResponse
import gv.k_2

class FeedItemMapper(
    val resources: SettingsHolder,
    val idMapper: Transformer<DateObject, String>,
    val densityMapper: Transformer<Unit, ScreenDensity>
) : Transformer<FeedItemResponse, FeedItem>() {

    override fun transform(input: FeedItemResponse): FeedItem {
        val type = input.type
        // Picks the first FeedItemType whose value passes k_2.W2 against the response type; an
        // unmatched type falls back to COUPON.
        val itemType = FeedItemType.values().firstOrNull { p -> k_2.W2(p.value, type) } ?: FeedItemType.COUPON
        // The date is shown only for non-TIP items with a nonzero date, and its formatted text
        // comes from idMapper.
        val date = DateObject(date = input.expirationDate.date, timeZone = input.expirationDate.timezone)
        val text = input.title
        // A hash is prepended, so "ff0000" becomes "#ff0000"; parseColor throws
        // IllegalArgumentException on a value it cannot parse.
        val color = Color.parseColor("#" + input.color)
        // Detail image: medium up to XHIGH, high for XXHIGH and above; null when the response has
        // no images.
        val fullImage = when (densityMapper.transform(Unit)) {
            ScreenDensity.HIGH_OR_LOWER, ScreenDensity.XHIGH -> {
                input.images?.medium
            }
            ScreenDensity.XXHIGH, ScreenDensity.XXXHIGH -> {
                input.images?.high
            }
        }
        // Thumbnail is always the high size regardless of density, and an empty string when
        // absent.
        val image = input.images?.high
        val description = input.shortDescription
        val itemId = idMapper.transform(date)
        // Label: share text for coupons and promotions, direct-sale text for direct sales,
        // know-more text for every other type.
        val shareMessage = when (itemType) {
            FeedItemType.COUPON, FeedItemType.PROMOTION -> resources.string2(R.string.share)
            FeedItemType.DIRECT_SALES -> resources.string2(R.string.direct_sale_send)
            else -> resources.string2(R.string.know_more)
        }
        val showShareButton = when (itemType) {
            FeedItemType.COUPON, FeedItemType.PROMOTION, FeedItemType.DIRECT_SALES -> true
            else -> false
        }
        // Unlike the label above, the in-list text uses the share text for direct sales too.
        val textButton = when (itemType) {
            FeedItemType.COUPON, FeedItemType.PROMOTION, FeedItemType.DIRECT_SALES -> resources.string2(R.string.share)
            else -> resources.string2(R.string.know_more)
        }
        // True only for coupons and promotions; this value is what fills canShareInList.
        val showSaveButton = when (itemType) {
            FeedItemType.COUPON, FeedItemType.PROMOTION -> true
            else -> false
        }
        return FeedItem(
            id = input.id,
            type = itemType,
            title = text,
            color = color,
            shortDescription = description,
            longDescription = input.longDescription,
            image = fullImage,
            thumbnailImage = image ?: "",
            shareableImage = when (densityMapper.transform(Unit)) {
                // Shareable image is one size smaller: low up to XXHIGH, medium only for XXXHIGH,
                // empty string when missing.
                ScreenDensity.HIGH_OR_LOWER, ScreenDensity.XHIGH, ScreenDensity.XXHIGH -> input.images?.low
                ScreenDensity.XXXHIGH -> input.images?.medium
            } ?: "",
            expirationDate = date,
            isExpired = input.isExpired,
            showExpirationDate = itemType != FeedItemType.TIP && date.date != 0L,
            formattedExpirationDate = itemId,
            label = shareMessage,
            canShare = showShareButton,
            labelInList = textButton,
            canShareInList = showSaveButton,
            hasTermsAndConditions = when (itemType) {
                // Every type except TIP has terms and conditions.
                FeedItemType.TIP -> false; else -> true
            }
        )
    }
}
