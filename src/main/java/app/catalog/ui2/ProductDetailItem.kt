/*
 * Sealed items for a product detail view: carousel images, share label, prices, name with content,
 * a single feature and a features title, each a data class compared by value.
 */
package app.catalog.ui2

import app.catalog.dto.ProductDetailFeature
import app.catalog.dto.ProductDetailImage

sealed class ProductDetailItem {
    data class ProductDetailCarousel(val images: List<ProductDetailImage>) : ProductDetailItem()
    data class ProductDetailShare(val shareLabel: String) : ProductDetailItem()
    /**
     * Prices and earnings are held as Strings, not numbers.
     */
    data class ProductDetailPrices(val clientPrice: String, val priceUnitMeasurement: String, val marketPrice: String, val earnings: String) :
        ProductDetailItem()

    data class ProductDetailContent(val productName: String, val content: String) : ProductDetailItem()
    data class ProductDetailFeatureContent(val feature: ProductDetailFeature) : ProductDetailItem()
    data class ProductDetailFeaturesTitle(val title: String) : ProductDetailItem()
}
