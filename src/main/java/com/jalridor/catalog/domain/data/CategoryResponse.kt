/*
 * Moshi model for a catalog category with a nested image set and a vendor list; slug falls back to
 * its default when the JSON omits it.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String,
    @Json(name = "images") val images: ImageResponse,
    @Json(name = "vendors") val vendors: List<String>,
    @Json(name = "slug") val slug: String = ""
)
