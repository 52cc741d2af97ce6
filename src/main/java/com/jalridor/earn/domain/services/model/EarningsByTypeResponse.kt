/*
 * Describes earnings of one type: four required strings from JSON, plus a numeric bonus read as a
 * Double.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsByTypeResponse(
    @Json(name = "periodicity") val periodicity: String,
    @Json(name = "type") val type: String,
    @Json(name = "color") val color: String,
    @Json(name = "description") val description: String,
    @Json(name = "bonus") val bonus: Double
)
