/*
 * Latitude and longitude pair that Moshi maps to the JSON keys "lat" and "lng", each defaulting to
 * 0.0.
 */
package com.jalridor.base.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinate(
    @Json(name = "lat")
    val latitude: Double = 0.0,
    @Json(name = "lng")
    val longitude: Double = 0.0
)
