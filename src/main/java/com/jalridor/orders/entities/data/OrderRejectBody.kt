/*
 * Request body carrying one required rejection reason string.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRejectBody(
    @Json(name = "reason")
    val reason: String
)
