package app.catalog.ui

/**
 * CatalogRepository builds this positionally, so keep the field order stable.
 */
data class ImagesRoom(
    val lowImage: String,
    val mediumImage: String,
    val highImage: String,
    val mainImage: String
)
