/*
 * Describes an incentive as parsed from JSON. All seven fields are required, and the JSON key
 * "type" fills the property trait.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncentiveCataResponse(
    @Json(name = "name")
    val name: String,

    @Json(name = "summary")
    val summary: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "type")
    val trait: String,

    @Json(name = "targetValue")
    val targetValue: Double,

    @Json(name = "bonus")
    val bonus: Double,

    @Json(name = "maxBonus")
    val maxBonus: Double
)
