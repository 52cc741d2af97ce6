/*
 * Holds a location's optional coordinates, a required integer confirmed value and an optional
 * snapshot string that defaults to null when absent.
 */
package com.jalridor.profile.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeolocationResponse(
        @Json(name = "latitude") val latitude: Double?,
        @Json(name = "longitude") val longitude: Double?,
        @Json(name = "confirmed") val confirmed: Int,
        @Json(name = "googleSnapshot") val snapshot: String? = null
)
