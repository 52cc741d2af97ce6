/*
 * Holds four optional image strings named low, high, main and medium; any of them may be absent or
 * null.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResponse(
    @Json(name = "low")
    val low: String?,
    @Json(name = "high")
    val high: String?,
    @Json(name = "main")
    val main: String?,
    @Json(name = "medium")
    val medium: String?
)
