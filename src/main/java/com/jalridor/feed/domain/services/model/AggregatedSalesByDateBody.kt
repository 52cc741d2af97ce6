package com.jalridor.feed.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request container for aggregated sales by date.
 */
@JsonClass(generateAdapter = true)
data class AggregatedSalesByDateBody(

    @field:Json(name = "date")
    val date: Long,

    @field:Json(name = "timezone")
    val timezone: String
)
