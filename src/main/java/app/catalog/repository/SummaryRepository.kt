/*
 * Declares saving products and reading one product, all categories, one category, one detail, or
 * one numbered page of products for a vendor and product pair.
 */
package app.catalog.repository

import app.catalog.dto.PaginatedProducts
import app.catalog.dto.Product
import app.catalog.dto.ProductCategory
import app.catalog.dto.ProductDetail
import er.l_2
import er.q_2

interface SummaryRepository {

    fun save(vararg summary: Product): er.b_2

    fun fetchByKey(key: String): q_2<Product?>

    fun fetchAll(): q_2<List<ProductCategory>>

    fun fetchDetail(key: String): q_2<ProductCategory?>

    fun fetchSummary(key: String): q_2<ProductDetail?>

    fun fetchPage(vendorUUID: String, productUUID: String, page: Int): l_2<PaginatedProducts>
}
