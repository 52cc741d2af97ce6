/*
 * Pairs a key with a label, each read from and written to the same-named JSON key.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order(
    @Json(name = "key") val key: String,
    @Json(name = "label") val label: String
)
