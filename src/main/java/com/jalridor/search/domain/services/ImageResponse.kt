/*
 * Holds four required image strings, low, high, main and medium, each read from the same-named
 * JSON key.
 */
package com.jalridor.search.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResponse(
    @Json(name = "low") val low: String,
    @Json(name = "high") val high: String,
    @Json(name = "main") val main: String,
    @Json(name = "medium") val medium: String,
)
