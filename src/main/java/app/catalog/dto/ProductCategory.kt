/*
 * Describes a product category by id, name, vendor id, slug and five image strings.
 */
package app.catalog.dto

data class ProductCategory(
    val uuid: String,
    val name: String,
    val image: String,
    val lowImage: String,
    val mediumImage: String,
    val highImage: String,
    val mainImage: String,
    val vendorUUID: String,
    val slug: String,
)
