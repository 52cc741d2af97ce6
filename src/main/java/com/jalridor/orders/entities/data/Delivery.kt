/*
 * Pairs a required key string with a required label string for a delivery.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Delivery(
    @Json(name = "key") val key: String,
    @Json(name = "label") val label: String
)
