/*
 * Describes a service zone by its "slug" key, its name and a geofence of coordinates, which
 * defaults to an empty list.
 */
package com.jalridor.core.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceZoneResponse(
    @Json(name = "slug")
    val zoneKey: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "geofence")
    val geoFence: List<CoordinateResponse> = emptyList()
)
