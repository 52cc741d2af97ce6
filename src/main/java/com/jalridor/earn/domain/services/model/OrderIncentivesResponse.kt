/*
 * Holds order incentive data; the bonus, the cutoff time and the list of daily incentives are all
 * required and non-null.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderIncentivesResponse(
    @Json(name = "maxBonus")
    val maxBonus: Float,
    @Json(name = "timeToCutoff")
    val timeToCutoff: Long,
    @Json(name = "incentives")
    val incentives: List<DailyIncentivesResponse>,
)
