/*
 * A timestamp made of a numeric date value and a timezone string, both required.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditBalanceHistoryCreatedAt(
    @Json(name = "date") val date: Long,
    @Json(name = "timezone") val timezone: String
)
