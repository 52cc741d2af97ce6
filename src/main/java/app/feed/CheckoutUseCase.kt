/*
 * Removes a feed item from the item source by its id; params must be a FeedItem, or the cast
 * throws.
 */
package app.feed

import android.support.v4.media.b_2
import app.sales.FeedItem
import app.source.ItemSource

class CheckoutUseCase(val checkoutRepository: ItemSource) : b_2() {

    override fun m0(params: Any?): er.b_2 = checkoutRepository.removeItem((params as FeedItem).id)
}
