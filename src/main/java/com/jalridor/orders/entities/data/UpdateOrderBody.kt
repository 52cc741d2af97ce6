/*
 * Holds the single required attribution code, sent as JSON field attributionCode.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateOrderBody(
    @Json(name = "attributionCode")
    val attributionCode: String
)
