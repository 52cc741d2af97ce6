/*
 * Delivery date as a required Long value paired with a required timezone string.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateResponse(

    @Json(name = "date")
    val date: Long,

    @Json(name = "timezone")
    val timezone: String
)
