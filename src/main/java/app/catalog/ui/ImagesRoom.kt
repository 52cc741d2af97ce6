/*
 * Groups a product's low, medium, high and main image strings.
 */
package app.catalog.ui

data class ImagesRoom(
    @JvmField val lowImage: String,
    @JvmField val mediumImage: String,
    @JvmField val highImage: String,
    @JvmField val mainImage: String
)
