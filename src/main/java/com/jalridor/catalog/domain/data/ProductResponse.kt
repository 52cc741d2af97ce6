/*
 * Describes a product payload with the same JSON keys as ProductDetailResponse, except that
 * "images" holds a single ImageResponse instead of a list, and slug_name, breadcrumb and features
 * are absent. Only is_active is nullable, and Moshi codegen generates its adapter.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductResponse(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String,
    @Json(name = "images") val images: ImageResponse,
    @Json(name = "category_uuid") val categoryId: String,
    @Json(name = "short_description") val shortDescription: String,
    @Json(name = "content_description") val contentDescription: String,
    @Json(name = "price_unit_of_measurement") val priceWithUnitOfMeasurement: String,
    @Json(name = "metadata") val metadata: MetadataResponse,
    @Json(name = "price") val price: PriceResponse,
    @Json(name = "vendor_uuid") val vendorUUID: String,
    @Json(name = "is_active") val isActive: Boolean?
)
