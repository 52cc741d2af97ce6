/*
 * Holds one page of products together with the next page number, which may be null.
 */
package app.catalog.dto

data class PaginatedProducts(
    val nextPage: Int?,
    val products: List<Product>,
)
