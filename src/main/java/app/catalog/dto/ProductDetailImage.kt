/*
 * Holds one image string alongside its high-resolution image string.
 */
package app.catalog.dto

data class ProductDetailImage(
    val image: String,
    val highResolutionImage: String,
)
