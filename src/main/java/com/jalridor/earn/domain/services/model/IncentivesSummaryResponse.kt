/*
 * Holds the decoded incentives summary: a required total, order incentives that may be null, and
 * weekly incentives that default to null when omitted.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncentivesSummaryResponse(
    @Json(name = "totalEarnings")
    val totalEarnings: Double,
    @Json(name = "orderIncentives")
    val orderIncentives: OrderIncentivesResponse?,
    @Json(name = "weeklyIncentives")
    val weeklyIncentives: WeeklyIncentivesResponse? = null,
)
