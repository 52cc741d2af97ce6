/*
 * Storage contract: observe one ProductRoom by uuid, or insert any number of them.
 */
package app.catalog.ui

import er.b_2
import er.q_2

interface CatalogDao {

    fun observeProduct(uuid: String): q_2<ProductRoom>

    fun insertProducts(vararg product: ProductRoom): b_2
}
