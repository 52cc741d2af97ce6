/*
 * Holds an expiration as a Long date plus a timezone string, both required.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpirationDateResponse(
    @Json(name = "date")
    val date: Long,
    @Json(name = "timezone")
    val timezone: String
)
