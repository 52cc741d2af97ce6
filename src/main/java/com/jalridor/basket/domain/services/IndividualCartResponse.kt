/*
 * One cart entry with an id and a timestamp, both kept as strings.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndividualCartResponse(
    @Json(name = "id") val id: String,
    @Json(name = "timestamp") val timestamp: String
)
