/*
 * Moshi model pairing a numeric date with a timezone name; both fields are required.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditBalanceHistoryCreatedAt(
    @Json(name = "date")
    val date: Long,

    @Json(name = "timezone")
    val timezone: String
)
