/*
 * Response body holding only the uuid string, which is required.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddressResponse(
    @Json(name = "uuid")
    val uuid: String,
)
