/*
 * Moshi JSON model of three optional string fields, id, description and color, each read from the
 * key of the same name.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockoutActionResponse(
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "description")
    val description: String?,
    @field:Json(name = "color")
    val color: String?
)
