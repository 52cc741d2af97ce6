/*
 * Pairs one page of credit balance history entries with the pagination block that places it.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditBalanceHistoryResponse(
    @Json(name = "data") val data: List<CreditBalanceHistoryData>,
    @Json(name = "pagination") val pagination: CreditBalanceHistoryPagination
)
