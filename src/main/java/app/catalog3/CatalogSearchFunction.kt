/*
 * Passes the search text straight to the catalog repository's search and returns that Single as
 * the use case result.
 */
package app.catalog3

import android.support.v4.media.SingleUseCase
import app.catalog.repository2.CatalogRepository
import catalogmodel.CatalogProduct
import rx.Single

class CatalogSearchFunction(
    private val catalogRepository: CatalogRepository
) : SingleUseCase<String, List<CatalogProduct>>() {
    override fun build(input: String): Single<List<CatalogProduct>> =
        catalogRepository.search(input)
}
