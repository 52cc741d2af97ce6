/*
 * Update-address request body: search text sent as searchString, a string map, a nested
 * GeolocationRequest and a zone slug, all required.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddressInfoRequest(
    @Json(name = "searchString")
    val query: String,

    @Json(name = "data")
    val data: Map<String, String>,

    @Json(name = "geolocation")
    val geolocation: GeolocationRequest,

    @Json(name = "serviceZoneSlug")
    val serviceZoneSlug: String
)
