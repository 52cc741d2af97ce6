/*
 * Holds a parsed address form: a list of geolocation query strings and rows of form items.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressFormResponse(
    @Json(name = "geolocationQueryStructure")
    val geolocationQueryStructure: List<String>,
    @Json(name = "rows")
    val rows: List<List<FormItemResponse>>
)
