/*
 * Holds one latitude and longitude pair, read from and written to JSON under the keys "lat" and
 * "lng".
 */
package com.jalridor.core.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinateResponse(
    @Json(name = "lat")
    val latitude: Double,
    @Json(name = "lng")
    val longitude: Double
)
