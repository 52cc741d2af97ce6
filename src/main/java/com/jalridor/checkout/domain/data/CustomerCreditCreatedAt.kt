/*
 * Holds a date as a Long together with its timezone string, both required.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCreditCreatedAt(
    @Json(name = "date") val date: Long,
    @Json(name = "timezone") val timezone: String
)
