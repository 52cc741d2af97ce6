/*
 * Holds one saved address as read from JSON: its id, optional search text and extra string pairs,
 * a geolocation, a service zone and a default flag.
 */
package com.jalridor.profile.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponse(
        @Json(name = "uuid") val uuid: String,
        @Json(name = "searchString") val address: String?,
        @Json(name = "data")val data: Map<String,String>?,
        @Json(name = "geolocation") val geolocation: GeolocationResponse,
        @Json(name = "serviceZoneSlug") val serviceZoneSlug: String,
        @Json(name = "default") val default: Boolean
)
