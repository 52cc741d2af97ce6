/*
 * Gathers everything shown about one product: its texts, category, prices, quantity limits and
 * step, and an active flag.
 */
package app.catalog.dto

/**
 * Images come as ProductImages entries and features as ProductDetailFeature name and value pairs;
 * unitOfMeasure alone is nullable.
 */
data class ProductDetail(
    val uuid: String,
    val name: String,
    val slugName: String,
    val images: List<ProductImages>,
    val categoryId: String,
    val categoryName: String,
    val shortDescription: String,
    val contentDescription: String,
    val priceWithUnitOfMeasurement: String,
    val unitOfMeasure: String?,
    val clientPrice: Double,
    val leaderPrice: Double,
    val marketPrice: Double,
    val earnings: Double,
    val purchaseType: String,
    val minimum: Double,
    val maximum: Double,
    val step: Double,
    val quantity: Double,
    val features: List<ProductDetailFeature>,
    val isActive: Boolean,
)
