package app.cart

import android.support.v4.media.b_2
import app.campaign.model.CartDeepLink
import app.catalog.repository2.CatalogDataSource
import app.optional.Option
import er.q_2

/**
 * Gives the deep link of the cart being ordered, none when the cart came from no link. The input
 * is ignored.
 */
class CartDeepLinkUseCase(private val deepLinkRepository: CatalogDataSource) : b_2() {

    override fun n0(input: Any?): q_2<Option<CartDeepLink>> = deepLinkRepository.observeItems()
}
