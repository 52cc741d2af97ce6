/*
 * Holds one page of credit balance history: the data entries and their pagination, both required
 * in JSON.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditBalanceHistoryResponse(
    @Json(name = "data") val `data`: List<CreditBalanceHistoryData>,
    @Json(name = "pagination") val pagination: CreditBalanceHistoryPagination
)
