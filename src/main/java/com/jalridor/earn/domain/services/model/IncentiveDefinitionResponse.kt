/*
 * Defines one incentive: four required text fields, a Double target, and bonus and cap values held
 * as Floats, all read from JSON.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncentiveDefinitionResponse(
    @Json(name = "name") val name: String,
    @Json(name = "summary") val summary: String,
    @Json(name = "description") val description: String,
    @Json(name = "type") val type: String,
    @Json(name = "targetValue") val targetValue: Double,
    @Json(name = "bonus") val bonus: Float,
    @Json(name = "maxBonus") val maxBonus: Float
)
