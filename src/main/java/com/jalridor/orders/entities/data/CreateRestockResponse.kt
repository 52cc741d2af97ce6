/*
 * Holds the two required string fields returned when a restock is created.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRestockResponse(
    @field:Json(name = "identifier") val identifier: String,
    @field:Json(name = "clientName") val clientName: String
)
