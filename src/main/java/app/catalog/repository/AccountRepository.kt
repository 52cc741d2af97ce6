/*
 * Declares saving any number of products and fetching one by key, possibly absent.
 */
package app.catalog.repository

import app.catalog.dto.Product
import er.q_2

interface AccountRepository {

    fun save(vararg account: Product): er.b_2

    fun fetchByKey(key: String): q_2<Product?>
}
