/*
 * Carries a product's category id and name with its vendor id and slug.
 */
package app.catalog.dto

data class ProductCatalogData(
    val categoryId: String,
    val categoryName: String,
    val vendorId: String,
    val slug: String,
)
