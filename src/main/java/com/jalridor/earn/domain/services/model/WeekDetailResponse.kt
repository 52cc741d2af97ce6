/*
 * Holds one date's earnings detail: a required date string and three required amounts, plus paid
 * and pending breakdown lists by type, which may be null.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeekDetailResponse(
    @Json(name = "date")
    val date: String,
    @Json(name = "paidEarningsByType")
    val paidEarningsByType: List<EarningsByTypeResponse>?,
    @Json(name = "pendingEarningsByType")
    val pendingEarningsByType: List<EarningsByTypeResponse>?,
    @Json(name = "paidEarningsSubtotal")
    val paidEarningsSubtotal: Double,
    @Json(name = "pendingEarningsSubtotal")
    val pendingEarningsSubtotal: Double,
    @Json(name = "subtotal")
    val subtotal: Double,
)
