/*
 * Moshi model whose single unit_of_measure field is nullable and defaults to null.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataResponse(
    @Json(name = "unit_of_measure") val unitOfMeasure: String? = null
)
