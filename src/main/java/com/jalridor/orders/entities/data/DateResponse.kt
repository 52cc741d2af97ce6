/*
 * Pairs a Long date with its timezone string, both exposed as Java fields through @JvmField.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateResponse(
    @field:Json(name = "date") @JvmField val date: Long,
    @field:Json(name = "timezone") @JvmField val timezone: String
)
