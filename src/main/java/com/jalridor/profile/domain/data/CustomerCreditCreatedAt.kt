/*
 * Holds a credit creation time as a Long date and a required timezone string.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCreditCreatedAt(
    @Json(name = "date") val date: Long,
    @Json(name = "timezone") val timezone: String
) {

}
