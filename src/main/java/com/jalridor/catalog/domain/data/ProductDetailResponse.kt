/*
 * Describes a product detail payload as an immutable value whose Kotlin properties are bound to
 * snake_case JSON keys. Only features and is_active may be absent or null.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because generateAdapter is set, Moshi looks up ProductDetailResponseJsonAdapter in this package
 * to read and write this type.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailResponse(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "name") val name: String,
    @Json(name = "slug_name") val slugName: String,
    @Json(name = "image") val image: String,
    @Json(name = "images") val images: List<ImageResponse>,
    @Json(name = "category_uuid") val categoryId: String,
    @Json(name = "short_description") val shortDescription: String,
    @Json(name = "content_description") val contentDescription: String,
    @Json(name = "price_unit_of_measurement") val priceWithUnitOfMeasurement: String,
    @Json(name = "metadata") val metadata: MetadataResponse,
    @Json(name = "breadcrumb") val breadcrumb: List<BreadcrumbResponse>,
    @Json(name = "price") val price: PriceResponse,
    @Json(name = "vendor_uuid") val vendorUUID: String,
    @Json(name = "features") val features: List<FeatureResponse>?,
    @Json(name = "is_active") val isActive: Boolean?
)
