/*
 * Holds one weekly incentive period: start and end as strings, two required amounts, and a
 * nullable incentives list that is empty when the argument is omitted in code.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeeklyIncentivesResponse(
    @field:Json(name = "start")
    val start: String,
    @field:Json(name = "end")
    val end: String,
    @field:Json(name = "totalBonusAchieved")
    val totalBonusAchieved: Double,
    @field:Json(name = "applicableTotal")
    val applicableTotal: Double,
    @field:Json(name = "incentives")
    val incentives: List<IncentiveObjectResponse>? = emptyList(),
)
