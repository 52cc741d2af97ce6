/*
 * Holds one tier's start and end bounds, plus an integer progress and an integer index, each read
 * from the JSON key of the same name.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentTierResponse(
    @Json(name = "start") val start: Double,
    @Json(name = "end") val end: Double,
    @Json(name = "progress") val progress: Int,
    @Json(name = "index") val index: Int
)
