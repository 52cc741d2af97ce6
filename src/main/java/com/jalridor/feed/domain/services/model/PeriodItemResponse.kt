/*
 * Holds one period's figures as decoded from JSON; every property is nullable, so any key may be
 * missing or null, and exceededProducts holds nested ExceededProductResponse items.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodItemResponse(
    @Json(name = "start")
    val start: String?,
    @Json(name = "end")
    val end: String?,
    @Json(name = "month")
    val month: String?,
    @Json(name = "week")
    val week: Int?,
    @Json(name = "total")
    val total: Double?,
    @Json(name = "percentTotal")
    val percentTotal: Double?,
    @Json(name = "applicableTotal")
    val applicableTotal: Double?,
    @Json(name = "exceededProducts")
    val exceededProducts: List<ExceededProductResponse>?
)
