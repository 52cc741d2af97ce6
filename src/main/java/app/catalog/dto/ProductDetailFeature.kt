/*
 * Pairs one feature name with its value for the ProductDetail features list.
 */
package app.catalog.dto

data class ProductDetailFeature(
    val featureName: String,
    val featureValue: String,
)
