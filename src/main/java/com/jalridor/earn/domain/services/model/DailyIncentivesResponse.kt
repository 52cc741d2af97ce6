/*
 * Wraps a single required name string read from JSON.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyIncentivesResponse(
    @Json(name = "name") val name: String
)
