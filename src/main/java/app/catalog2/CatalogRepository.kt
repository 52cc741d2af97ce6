/*
 * Implements SummaryRepository over two sources: categories, category product pages and product
 * details come from CommunityManagerApi, each response passed through its own mapper, while lookup
 * by key and saving are handed straight to the AccountRepository store. Each method makes a single
 * call chain on one dependency and keeps no state of its own.
 */
package app.catalog2

import app.auth.callbacks.CallbackDispatcher
import app.catalog.dto.PaginatedProducts
import app.catalog.dto.Product
import app.catalog.dto.ProductCategory
import app.catalog.dto.ProductDetail
import app.catalog.repository.AccountRepository
import app.catalog.repository.SummaryRepository
import app.mapper.ResponseMapper
import app.mapping.MappingFunctions
import catalog.api.CommunityManagerApi
import er.b_2
import er.l_2
import er.q_2
import network.ProductMapper

class CatalogRepository(
    private val api: CommunityManagerApi,
    private val store: AccountRepository
) : SummaryRepository {

    override fun fetchAll(): q_2<List<ProductCategory>> {
        return api.getCategories()
                .n(ResponseMapper.CATEGORIES)
    }

    override fun fetchDetail(slug: String): q_2<ProductCategory?> {
        return api.getCategory(slug)
                .n(MappingFunctions.categoryMapper)
    }

    override fun fetchPage(categoryId: String, vendorUUID: String, pageNumber: Int): l_2<PaginatedProducts> {
        // Pages hold 30 products each
        return api.getCategoryProducts(categoryId, vendorUUID, pageNumber, 30)
                .u()
                .u(ResponseMapper.PRODUCTS_PAGE)
                .q(CallbackDispatcher(this, 10))
    }

    override fun fetchSummary(uuid: String): q_2<ProductDetail?> {
        return api.getProduct(uuid)
                .n(ProductMapper.MAPPER_27)
    }

    /**
     * Reads from the store, not the api, even though fetchSummary takes the same uuid and queries
     * the api.
     */
    override fun fetchByKey(uuid: String): q_2<Product?> {
        return store.fetchByKey(uuid)
    }

    override fun save(vararg products: Product): b_2 {
        return store.save(*products)
    }
}
