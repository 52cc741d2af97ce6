package repository

import app.campaign.model.CartDeepLink
import app.optional.Option
import er.b_2
import er.q_2

/**
 * The cart deep link the app was opened with, kept until it is handled.
 */
interface DeepLinkRepository {
    /**
     * The stored link, or none.
     */
    fun getDeepLink(): q_2<Option<CartDeepLink>>

    /**
     * Marks the stored link as handled, so it is not opened again.
     */
    fun process(): b_2
}
