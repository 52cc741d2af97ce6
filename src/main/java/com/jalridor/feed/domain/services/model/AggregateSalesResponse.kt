package com.jalridor.feed.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network response for sales aggregate data.
 */
@JsonClass(generateAdapter = true)
data class AggregateSalesResponse(

    @Json(name = "periods")
    val periods: List<PeriodItemResponse>
)
