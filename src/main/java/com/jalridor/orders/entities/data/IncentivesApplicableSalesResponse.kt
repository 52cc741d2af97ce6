/*
 * Holds one order's sales result for a user: the total bonus achieved and its incentive entries,
 * each read from the same-named JSON key.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncentivesApplicableSalesResponse(
    @field:Json(name = "orderNumber") val orderNumber: String,
    @field:Json(name = "userUuid") val userUuid: String,
    @field:Json(name = "totalBonusAchieved") val totalBonusAchieved: Double,
    @field:Json(name = "incentives") val incentives: List<IncentiveResponse>
)
