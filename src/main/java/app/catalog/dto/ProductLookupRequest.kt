package app.catalog.dto

/**
 * The product a share link is built for: its slug and id, as the web shop's product page path
 * takes them.
 */
data class ProductLookupRequest(
    @JvmField val productSlug: String,
    @JvmField val productId: String
)
