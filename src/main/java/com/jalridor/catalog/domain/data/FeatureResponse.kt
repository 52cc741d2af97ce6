/*
 * Moshi model for a named feature, reading the JSON name and value into two required strings.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureResponse(
    @Json(name = "name") val featureName: String,
    @Json(name = "value") val featureValue: String
)
