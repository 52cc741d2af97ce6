/*
 * Geocoding result with optional address parts and required latitude and longitude; JSON names
 * match the property names.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodeEntity(
    val address: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val postalCode: String?,
    val knowName: String?,
    val latitude: Double,
    val longitude: Double
)
