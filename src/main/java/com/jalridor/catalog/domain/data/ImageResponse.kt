/*
 * Moshi model holding four image variants as strings keyed low, high, main and medium, all
 * required.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResponse(
    @Json(name = "low") val low: String,
    @Json(name = "high") val high: String,
    @Json(name = "main") val main: String,
    @Json(name = "medium") val medium: String
)
