package com.jalridor.feed.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network response item for aggregated sale by date endpoint.
 */
@JsonClass(generateAdapter = true)
data class AggregatedSalesByDateResponse(

    @Json(name = "week")
    val week: Int,

    @Json(name = "applicableTotal")
    val applicableTotal: Double,

    @Json(name = "percentTotal")
    val percentTotal: Double
)
