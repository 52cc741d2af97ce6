/*
 * Declares catalog loading and CartDeepLink saving as b_2 results, plus observing an
 * Option-wrapped link.
 */
package app.catalog.repository2

import er.b_2
import er.q_2

import app.campaign.model.CartDeepLink
import app.optional.Option

interface CatalogDataSource {
    fun loadCatalog(): b_2
    fun saveItem(item: CartDeepLink): b_2
    fun observeItems(): q_2<Option<CartDeepLink>>
}
