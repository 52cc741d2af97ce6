/*
 * Holds the five image strings of one entry in ProductDetail's images list.
 */
package app.catalog.dto

data class ProductImages(
    val image: String,
    val lowImage: String,
    val mediumImage: String,
    val highImage: String,
    val mainImage: String,
)
