/*
 * Holds one week of incentive data decoded from JSON: year and week numbers, start and end
 * strings, earnings totals and bars, per-day details and references to the neighbouring weeks.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * defaultSelectedDay is the only parameter with a default, so a payload that lacks it still
 * decodes, with 0.
 */
@JsonClass(generateAdapter = true)
data class IncentivesDetailForWeekResponse(
    @Json(name = "year") val year: Int,
    @Json(name = "week") val week: Int,
    @Json(name = "start") val start: String,
    @Json(name = "end") val end: String,
    @Json(name = "totalEarnings") val totalEarnings: Double,
    @Json(name = "upperBar") val upperBar: Double,
    @Json(name = "midBar") val midBar: Double,
    @Json(name = "weekDetail") val weekDetail: List<WeekDetailResponse>,
    @Json(name = "previousWeek") val previousWeek: String,
    @Json(name = "nextWeek") val nextWeek: String?,
    @Json(name = "defaultSelectedDay") val defaultSelectedDay: Int = 0
)
