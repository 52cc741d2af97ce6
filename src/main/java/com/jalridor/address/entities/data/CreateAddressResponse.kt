/*
 * Response holding one uuid string, read from the JSON uuid field.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAddressResponse(
    @field:Json(name = "uuid")
    val uuid: String
)
