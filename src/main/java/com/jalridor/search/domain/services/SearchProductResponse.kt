/*
 * Describes a product entry, nesting ImageResponse, SearchProductMetadataResponse and
 * SearchProductPriceResponse alongside its string fields. Every property except isActive is
 * non-null and has no default, so each one must come from the JSON. isActive is declared Boolean?,
 * so it can hold null.
 */
package com.jalridor.search.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProductResponse(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "identifier") val identifier: String,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String,
    @Json(name = "images") val images: ImageResponse,
    @Json(name = "short_description") val shortDescription: String,
    @Json(name = "content_description") val contentDescription: String,
    @Json(name = "price_unit_of_measurement") val priceWithUnitOfMeasurement: String,
    @Json(name = "metadata") val metadata: SearchProductMetadataResponse,
    @Json(name = "price") val price: SearchProductPriceResponse,
    @Json(name = "category_uuid") val categoryUUID: String,
    @Json(name = "is_active") val isActive: Boolean?,
)
