/*
 * Wraps an optional unit of measure string, which is null when the JSON lacks unit_of_measure.
 */
package com.jalridor.search.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProductMetadataResponse(
    @Json(name = "unit_of_measure") val unitOfMeasure: String? = null,
)
