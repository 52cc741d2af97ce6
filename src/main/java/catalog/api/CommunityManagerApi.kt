/*
 * Declares Retrofit GET endpoints that read community-manager catalog data: all categories, one
 * category by slug, a page of a category's products for a vendor, and one product by uuid. Each
 * call returns its response body wrapped in q_2.
 */
package catalog.api

import com.jalridor.catalog.domain.data.CategoryResponse
import com.jalridor.catalog.domain.data.ProductDetailResponse
import com.jalridor.catalog.domain.data.ProductsPaginationResponse
import er.q_2
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

interface CommunityManagerApi {

    @f_2("cata/v1/community-manager/category")
    fun getCategories(): q_2<List<CategoryResponse>>

    @f_2("cata/v1/community-manager/category/{slug}")
    fun getCategory(@s_2("slug") slug: String): q_2<CategoryResponse>

    /**
     * categoryId and vendorId fill the path segments, while page and size are sent as query
     * parameters.
     */
    @f_2("cata/v1/community-manager/category/{categoryId}/products/{vendorId}")
    fun getCategoryProducts(
        @s_2("categoryId") categoryId: String,
        @s_2("vendorId") vendorId: String,
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): q_2<ProductsPaginationResponse>

    @f_2("cata/v1/community-manager/product/{uuid}")
    fun getProduct(@s_2("uuid") uuid: String): q_2<ProductDetailResponse>
}
