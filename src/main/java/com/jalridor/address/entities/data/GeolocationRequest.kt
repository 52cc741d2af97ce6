/*
 * Request body carrying a coordinate pair and a confirmation flag; the snapshot, sent as
 * googleSnapshot, defaults to null when omitted.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeolocationRequest(
    @Json(name = "latitude")
    val latitude: Double,

    @Json(name = "longitude")
    val longitude: Double,

    @Json(name = "confirmed")
    val confirmed: Boolean,

    @Json(name = "googleSnapshot")
    val snapshot: String? = null
)
